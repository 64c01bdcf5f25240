package com.solsaro.palmerp.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * A count of scans made while checking a delivery item's quality, saved on the device. checkKey
 * is the delivery id and delivery item id joined as strings; saveTime (ms) lets old rows be
 * purged.
 */
@Entity
public class QualityCheckPartEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;
    private String checkKey;
    private int checkNum;
    private long saveTime;

    public QualityCheckPartEntity(Long id, String checkKey, int checkNum, long saveTime) {
        this.id = id;
        this.checkKey = checkKey;
        this.checkNum = checkNum;
        this.saveTime = saveTime;
    }

    public QualityCheckPartEntity() {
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
