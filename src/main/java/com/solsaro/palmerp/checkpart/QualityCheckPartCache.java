package com.solsaro.palmerp.checkpart;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.db.entity.QualityCheckPartEntity;
import com.solsaro.palmerp.db.entity.QualityCheckPartEntityDao;

import java.util.List;

/**
 * Scan counts made while checking delivery items, kept in the local database so that a half-done
 * check survives leaving the screen. Rows are found by the delivery id and delivery item id
 * joined as strings.
 */
public class QualityCheckPartCache {

    /**
     * Rows saved longer ago than this are dropped by deleteExpired.
     */
    private static final long EXPIRE_TIME = 24 * 60 * 60 * 1000L;

    private static QualityCheckPartEntityDao dao() {
        return PalmErpApplication.getDaoSession().getQualityCheckPartEntityDao();
    }

    public static List<QualityCheckPartEntity> findByKey(String key) {
        return dao().queryBuilder()
                .where(QualityCheckPartEntityDao.Properties.CheckKey.eq(key))
                .list();
    }

    public static QualityCheckPartEntity insertPart(String key, int checkNum) {
        QualityCheckPartEntity entity = new QualityCheckPartEntity(null, key, checkNum, System.currentTimeMillis());
        dao().insert(entity);
        return entity;
    }

    public static void updatePart(QualityCheckPartEntity entity) {
        entity.setSaveTime(System.currentTimeMillis());
        dao().update(entity);
    }

    public static void deletePart(QualityCheckPartEntity entity) {
        dao().delete(entity);
    }

    public static void deleteExpired() {
        List<QualityCheckPartEntity> expired = dao().queryBuilder()
                .where(QualityCheckPartEntityDao.Properties.SaveTime.lt(System.currentTimeMillis() - EXPIRE_TIME))
                .list();
        dao().deleteInTx(expired);
    }
}
