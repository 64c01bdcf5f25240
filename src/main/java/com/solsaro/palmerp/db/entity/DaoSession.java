package com.solsaro.palmerp.db.entity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig lowerCheckPartEntityDaoConfig;
    private final DaoConfig qualityCheckPartEntityDaoConfig;

    private final LowerCheckPartEntityDao lowerCheckPartEntityDao;
    private final QualityCheckPartEntityDao qualityCheckPartEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        lowerCheckPartEntityDaoConfig = daoConfigMap.get(LowerCheckPartEntityDao.class).clone();
        lowerCheckPartEntityDaoConfig.initIdentityScope(type);

        qualityCheckPartEntityDaoConfig = daoConfigMap.get(QualityCheckPartEntityDao.class).clone();
        qualityCheckPartEntityDaoConfig.initIdentityScope(type);

        lowerCheckPartEntityDao = new LowerCheckPartEntityDao(lowerCheckPartEntityDaoConfig, this);
        qualityCheckPartEntityDao = new QualityCheckPartEntityDao(qualityCheckPartEntityDaoConfig, this);

        registerDao(LowerCheckPartEntity.class, lowerCheckPartEntityDao);
        registerDao(QualityCheckPartEntity.class, qualityCheckPartEntityDao);
    }

    public void clear() {
        lowerCheckPartEntityDaoConfig.clearIdentityScope();
        qualityCheckPartEntityDaoConfig.clearIdentityScope();
    }

    public LowerCheckPartEntityDao getLowerCheckPartEntityDao() {
        return lowerCheckPartEntityDao;
    }

    public QualityCheckPartEntityDao getQualityCheckPartEntityDao() {
        return qualityCheckPartEntityDao;
    }

}
