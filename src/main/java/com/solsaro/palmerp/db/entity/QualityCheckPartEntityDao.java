package com.solsaro.palmerp.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QUALITY_CHECK_PART_ENTITY".
 */
public class QualityCheckPartEntityDao extends AbstractDao<QualityCheckPartEntity, Long> {

    public static final String TABLENAME = "QUALITY_CHECK_PART_ENTITY";

    /**
     * Properties of entity QualityCheckPartEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CheckKey = new Property(1, String.class, "checkKey", false, "CHECK_KEY");
        public final static Property CheckNum = new Property(2, int.class, "checkNum", false, "CHECK_NUM");
        public final static Property SaveTime = new Property(3, long.class, "saveTime", false, "SAVE_TIME");
    }


    public QualityCheckPartEntityDao(DaoConfig config) {
        super(config);
    }

    public QualityCheckPartEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"QUALITY_CHECK_PART_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHECK_KEY\" TEXT," + // 1: checkKey
                "\"CHECK_NUM\" INTEGER NOT NULL ," + // 2: checkNum
                "\"SAVE_TIME\" INTEGER NOT NULL );"); // 3: saveTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUALITY_CHECK_PART_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QualityCheckPartEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String checkKey = entity.getCheckKey();
        if (checkKey != null) {
            stmt.bindString(2, checkKey);
        }
        stmt.bindLong(3, entity.getCheckNum());
        stmt.bindLong(4, entity.getSaveTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QualityCheckPartEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String checkKey = entity.getCheckKey();
        if (checkKey != null) {
            stmt.bindString(2, checkKey);
        }
        stmt.bindLong(3, entity.getCheckNum());
        stmt.bindLong(4, entity.getSaveTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QualityCheckPartEntity readEntity(Cursor cursor, int offset) {
        QualityCheckPartEntity entity = new QualityCheckPartEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // checkKey
            cursor.getInt(offset + 2), // checkNum
            cursor.getLong(offset + 3) // saveTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QualityCheckPartEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheckKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCheckNum(cursor.getInt(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(QualityCheckPartEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QualityCheckPartEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QualityCheckPartEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
