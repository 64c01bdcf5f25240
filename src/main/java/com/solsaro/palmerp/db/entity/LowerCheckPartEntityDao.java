package com.solsaro.palmerp.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOWER_CHECK_PART_ENTITY".
 */
public class LowerCheckPartEntityDao extends AbstractDao<LowerCheckPartEntity, Long> {

    public static final String TABLENAME = "LOWER_CHECK_PART_ENTITY";

    /**
     * Properties of entity LowerCheckPartEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CheckKey = new Property(1, String.class, "checkKey", false, "CHECK_KEY");
        public final static Property WarehouseId = new Property(2, String.class, "warehouseId", false, "WAREHOUSE_ID");
        public final static Property PositionId = new Property(3, String.class, "positionId", false, "POSITION_ID");
        public final static Property CheckNum = new Property(4, int.class, "checkNum", false, "CHECK_NUM");
        public final static Property SaveTime = new Property(5, long.class, "saveTime", false, "SAVE_TIME");
    }


    public LowerCheckPartEntityDao(DaoConfig config) {
        super(config);
    }

    public LowerCheckPartEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOWER_CHECK_PART_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHECK_KEY\" TEXT," + // 1: checkKey
                "\"WAREHOUSE_ID\" TEXT," + // 2: warehouseId
                "\"POSITION_ID\" TEXT," + // 3: positionId
                "\"CHECK_NUM\" INTEGER NOT NULL ," + // 4: checkNum
                "\"SAVE_TIME\" INTEGER NOT NULL );"); // 5: saveTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOWER_CHECK_PART_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LowerCheckPartEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String checkKey = entity.getCheckKey();
        if (checkKey != null) {
            stmt.bindString(2, checkKey);
        }

        String warehouseId = entity.getWarehouseId();
        if (warehouseId != null) {
            stmt.bindString(3, warehouseId);
        }

        String positionId = entity.getPositionId();
        if (positionId != null) {
            stmt.bindString(4, positionId);
        }
        stmt.bindLong(5, entity.getCheckNum());
        stmt.bindLong(6, entity.getSaveTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LowerCheckPartEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String checkKey = entity.getCheckKey();
        if (checkKey != null) {
            stmt.bindString(2, checkKey);
        }

        String warehouseId = entity.getWarehouseId();
        if (warehouseId != null) {
            stmt.bindString(3, warehouseId);
        }

        String positionId = entity.getPositionId();
        if (positionId != null) {
            stmt.bindString(4, positionId);
        }
        stmt.bindLong(5, entity.getCheckNum());
        stmt.bindLong(6, entity.getSaveTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LowerCheckPartEntity readEntity(Cursor cursor, int offset) {
        LowerCheckPartEntity entity = new LowerCheckPartEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // checkKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // warehouseId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // positionId
            cursor.getInt(offset + 4), // checkNum
            cursor.getLong(offset + 5) // saveTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LowerCheckPartEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheckKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWarehouseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPositionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCheckNum(cursor.getInt(offset + 4));
        entity.setSaveTime(cursor.getLong(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(LowerCheckPartEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LowerCheckPartEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LowerCheckPartEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
