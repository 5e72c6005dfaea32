/*
 * Maps DoorList entities to rows of the DOOR_LIST SQLite table through greenDAO's AbstractDao,
 * keyed by a nullable Long stored in the _id column. One fixed order links the Properties
 * ordinals, the columns in createTable, the 1-based bind indices in both bindValues overloads and
 * the cursor offsets in both readEntity overloads and readKey, so property n is bound at index n+1
 * and read at offset+n. Writes pass through bindValues, after which updateKeyAfterInsert copies
 * the new row id into the entity. Reads either build a new entity or refill an existing one from
 * the current cursor row.
 */
package com.selberen.esl.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selberen.esl.db.DoorList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOOR_LIST".
*/
public class DoorListDao extends AbstractDao<DoorList, Long> {

    /**
     * Bare table name; createTable and dropTable spell the same name inline in their SQL, so a
     * rename has to touch all three.
     */
    public static final String TABLENAME = "DOOR_LIST";

    /**
     * Properties of entity DoorList.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key property and maps to _id, which SQLite uses as the
         * rowid alias because createTable declares it INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Guid = new Property(1, String.class, "Guid", false, "GUID");
        public final static Property ParkId = new Property(2, String.class, "ParkId", false, "PARK_ID");
        public final static Property EquipmentId = new Property(3, String.class, "EquipmentId", false, "EQUIPMENT_ID");
        public final static Property Key = new Property(4, String.class, "Key", false, "KEY");
        public final static Property EndDate = new Property(5, String.class, "EndDate", false, "END_DATE");
        public final static Property Mobile = new Property(6, String.class, "Mobile", false, "MOBILE");
        public final static Property Name = new Property(7, String.class, "Name", false, "NAME");
        public final static Property Type = new Property(8, String.class, "Type", false, "TYPE");
        public final static Property Address = new Property(9, String.class, "Address", false, "ADDRESS");
        public final static Property DoorType = new Property(10, String.class, "DoorType", false, "DOOR_TYPE");
        public final static Property ParkGuid = new Property(11, String.class, "ParkGuid", false, "PARK_GUID");
        public final static Property ParkName = new Property(12, String.class, "ParkName", false, "PARK_NAME");
        /**
         * The only property typed as primitive boolean, which is why IS_TEM is the single NOT NULL
         * column and why bindValues binds it without a null check.
         */
        public final static Property IsTem = new Property(13, boolean.class, "isTem", false, "IS_TEM");
    }


    /**
     * Passes the config to AbstractDao with no session; the two-argument constructor below also
     * hands over a DaoSession.
     */
    public DoorListDao(DaoConfig config) {
        super(config);
    }
    
    public DoorListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "DOOR_LIST"
        // (...), so running it against an existing table does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because readEntity reads by
        // position rather than by name; GUID through PARK_NAME are TEXT columns that accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DOOR_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GUID\" TEXT," + // 1: Guid
                "\"PARK_ID\" TEXT," + // 2: ParkId
                "\"EQUIPMENT_ID\" TEXT," + // 3: EquipmentId
                "\"KEY\" TEXT," + // 4: Key
                "\"END_DATE\" TEXT," + // 5: EndDate
                "\"MOBILE\" TEXT," + // 6: Mobile
                "\"NAME\" TEXT," + // 7: Name
                "\"TYPE\" TEXT," + // 8: Type
                "\"ADDRESS\" TEXT," + // 9: Address
                "\"DOOR_TYPE\" TEXT," + // 10: DoorType
                "\"PARK_GUID\" TEXT," + // 11: ParkGuid
                "\"PARK_NAME\" TEXT," + // 12: ParkName
                "\"IS_TEM\" INTEGER NOT NULL );"); // 13: isTem
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the SQL is DROP TABLE "DOOR_LIST", which fails if the table is
        // absent; true inserts IF EXISTS so a missing table is ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOOR_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DoorList entity) {
        // A statement can be reused for several rows, so old bindings are cleared first; any field
        // skipped below because it is null then stays SQL NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so on insert SQLite assigns a fresh rowid to the
        // INTEGER PRIMARY KEY column; a set id writes that exact key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(2, Guid);
        }
 
        String ParkId = entity.getParkId();
        if (ParkId != null) {
            stmt.bindString(3, ParkId);
        }
 
        String EquipmentId = entity.getEquipmentId();
        if (EquipmentId != null) {
            stmt.bindString(4, EquipmentId);
        }
 
        String Key = entity.getKey();
        if (Key != null) {
            stmt.bindString(5, Key);
        }
 
        String EndDate = entity.getEndDate();
        if (EndDate != null) {
            stmt.bindString(6, EndDate);
        }
 
        String Mobile = entity.getMobile();
        if (Mobile != null) {
            stmt.bindString(7, Mobile);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(8, Name);
        }
 
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(9, Type);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(10, Address);
        }
 
        String DoorType = entity.getDoorType();
        if (DoorType != null) {
            stmt.bindString(11, DoorType);
        }
 
        String ParkGuid = entity.getParkGuid();
        if (ParkGuid != null) {
            stmt.bindString(12, ParkGuid);
        }
 
        String ParkName = entity.getParkName();
        if (ParkName != null) {
            stmt.bindString(13, ParkName);
        }
        // Always bound as 1 or 0 to satisfy the NOT NULL constraint; for example getIsTem() true
        // stores 1 in parameter 14.
        stmt.bindLong(14, entity.getIsTem() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DoorList entity) {
        // Performs the same bindings as the DatabaseStatement overload, but on Android's
        // SQLiteStatement. Both overloads must change together, or rows written through one path
        // would differ from rows written through the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(2, Guid);
        }
 
        String ParkId = entity.getParkId();
        if (ParkId != null) {
            stmt.bindString(3, ParkId);
        }
 
        String EquipmentId = entity.getEquipmentId();
        if (EquipmentId != null) {
            stmt.bindString(4, EquipmentId);
        }
 
        String Key = entity.getKey();
        if (Key != null) {
            stmt.bindString(5, Key);
        }
 
        String EndDate = entity.getEndDate();
        if (EndDate != null) {
            stmt.bindString(6, EndDate);
        }
 
        String Mobile = entity.getMobile();
        if (Mobile != null) {
            stmt.bindString(7, Mobile);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(8, Name);
        }
 
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(9, Type);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(10, Address);
        }
 
        String DoorType = entity.getDoorType();
        if (DoorType != null) {
            stmt.bindString(11, DoorType);
        }
 
        String ParkGuid = entity.getParkGuid();
        if (ParkGuid != null) {
            stmt.bindString(12, ParkGuid);
        }
 
        String ParkName = entity.getParkName();
        if (ParkName != null) {
            stmt.bindString(13, ParkName);
        }
        stmt.bindLong(14, entity.getIsTem() ? 1L: 0L);
    }

    @Override
    protected final Long updateKeyAfterInsert(DoorList entity, long rowId) {
        // Copies the row id returned by the insert into the entity so later updates or deletes can
        // locate the row; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DoorList entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DoorList entity) {
        // Unlike getKey, this dereferences entity, so the caller must pass a non-null entity; a
        // null id reports that no key is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public DoorList readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row starting at column offset, so one cursor can carry
        // other columns ahead of this table's. Each nullable column is tested with isNull first,
        // so a NULL id or string comes back as null rather than as a number or text.
        DoorList entity = new DoorList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Guid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ParkId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // EquipmentId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Key
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // EndDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Mobile
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Address
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // DoorType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ParkGuid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ParkName
            cursor.getShort(offset + 13) != 0 // isTem
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DoorList entity, int offset) {
        // Refills an existing entity field by field, using the same offsets and NULL handling as
        // the constructing overload, so both must follow the column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParkId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEquipmentId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setKey(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDoorType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setParkGuid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setParkName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // No isNull test is needed because the column is NOT NULL; a stored 0 reads back as false
        // and any non-zero value as true.
        entity.setIsTem(cursor.getShort(offset + 13) != 0);
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0 and returns null for a NULL _id instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
}
