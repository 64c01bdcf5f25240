package com.solsaro.palmerp.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * A count checked while taking a prepare item off the shelf, saved on the device so that it
 * survives leaving the screen. checkKey is the prepare id and prepare item id joined as strings;
 * saveTime (ms) lets old rows be purged.
 */
@Entity
public class LowerCheckPartEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;
    private String checkKey;
    private String warehouseId;
    private String positionId;
    private int checkNum;
    private long saveTime;

    public LowerCheckPartEntity(Long id, String checkKey, String warehouseId, String positionId,
                                int checkNum, long saveTime) {
        this.id = id;
        this.checkKey = checkKey;
        this.warehouseId = warehouseId;
        this.positionId = positionId;
        this.checkNum = checkNum;
        this.saveTime = saveTime;
    }

    public LowerCheckPartEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCheckKey() {
        return checkKey;
    }

    public void setCheckKey(String checkKey) {
        this.checkKey = checkKey;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public int getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
}
