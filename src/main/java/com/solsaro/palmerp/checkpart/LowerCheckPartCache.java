package com.solsaro.palmerp.checkpart;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.db.entity.LowerCheckPartEntity;
import com.solsaro.palmerp.db.entity.LowerCheckPartEntityDao;

import java.util.List;

/**
 * Counts checked while taking parts off the shelf, kept in the local database so that a
 * half-done check survives leaving the screen. Rows are found by the prepare id and prepare item
 * id joined as strings, optionally narrowed to a warehouse and position.
 */
public class LowerCheckPartCache {

    /**
     * Rows saved longer ago than this are dropped by deleteExpired.
     */
    private static final long EXPIRE_TIME = 24 * 60 * 60 * 1000L;

    private static LowerCheckPartEntityDao dao() {
        return PalmErpApplication.getDaoSession().getLowerCheckPartEntityDao();
    }

    public static List<LowerCheckPartEntity> findByKey(String key) {
        return dao().queryBuilder()
                .where(LowerCheckPartEntityDao.Properties.CheckKey.eq(key))
                .list();
    }

    public static List<LowerCheckPartEntity> findParts(String key, String warehouseId, String positionId) {
        return dao().queryBuilder()
                .where(LowerCheckPartEntityDao.Properties.CheckKey.eq(key),
                        LowerCheckPartEntityDao.Properties.WarehouseId.eq(warehouseId),
                        LowerCheckPartEntityDao.Properties.PositionId.eq(positionId))
                .list();
    }

    public static LowerCheckPartEntity insertPart(String key, String warehouseId, String positionId, int checkNum) {
        LowerCheckPartEntity entity = new LowerCheckPartEntity(null, key, warehouseId, positionId,
                checkNum, System.currentTimeMillis());
        dao().insert(entity);
        return entity;
    }

    public static void updatePart(LowerCheckPartEntity entity) {
        entity.setSaveTime(System.currentTimeMillis());
        dao().update(entity);
    }

    public static void deletePart(LowerCheckPartEntity entity) {
        dao().delete(entity);
    }

    public static void deleteByKey(String key) {
        dao().deleteInTx(findByKey(key));
    }

    public static void deleteExpired() {
        List<LowerCheckPartEntity> expired = dao().queryBuilder()
                .where(LowerCheckPartEntityDao.Properties.SaveTime.lt(System.currentTimeMillis() - EXPIRE_TIME))
                .list();
        dao().deleteInTx(expired);
    }
}
