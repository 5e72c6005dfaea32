package com.selberen.esl.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selberen.esl.db.OfflineLog;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OFFLINE_LOG", in the form of the other DAOs of this package.
 */
public class OfflineLogDao extends AbstractDao<OfflineLog, Long> {

    public static final String TABLENAME = "OFFLINE_LOG";

    /**
     * Properties of entity OfflineLog.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ParkID = new Property(1, String.class, "ParkID", false, "PARK_ID");
        public final static Property OpenDoorLog = new Property(2, String.class, "OpenDoorLog", false, "OPEN_DOOR_LOG");
    }

    public OfflineLogDao(DaoConfig config) {
        super(config);
    }

    public OfflineLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_LOG\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"PARK_ID\" TEXT," + // 1: ParkID
                "\"OPEN_DOOR_LOG\" TEXT);"); // 2: OpenDoorLog
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_LOG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineLog entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ParkID = entity.getParkID();
        if (ParkID != null) {
            stmt.bindString(2, ParkID);
        }

        String OpenDoorLog = entity.getOpenDoorLog();
        if (OpenDoorLog != null) {
            stmt.bindString(3, OpenDoorLog);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineLog entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ParkID = entity.getParkID();
        if (ParkID != null) {
            stmt.bindString(2, ParkID);
        }

        String OpenDoorLog = entity.getOpenDoorLog();
        if (OpenDoorLog != null) {
            stmt.bindString(3, OpenDoorLog);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OfflineLog readEntity(Cursor cursor, int offset) {
        OfflineLog entity = new OfflineLog(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ParkID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // OpenDoorLog
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OfflineLog entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParkID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOpenDoorLog(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(OfflineLog entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OfflineLog entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineLog entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
