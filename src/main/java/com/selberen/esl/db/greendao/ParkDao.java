/*
 * Maps Park objects to and from the PARK table through greenDAO's AbstractDao, keyed by the text
 * value of the DISTANCE column. The static createTable and dropTable create or remove the
 * fifteen-column schema, and Properties gives each column an ordinal that the other methods share.
 * bindValues writes field n to SQL parameter n+1 for inserts and updates, and both readEntity
 * forms read field n from cursor column offset+n. The key methods getKey, hasKey, readKey and
 * updateKeyAfterInsert all use Distance, not the SQLite row id. Changing the column order
 * therefore means editing Properties, the CREATE statement, both bindValues and both readEntity
 * together.
 */
package com.selberen.esl.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selberen.esl.db.Park;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PARK".
*/
public class ParkDao extends AbstractDao<Park, String> {

    /**
     * createTable and dropTable write the table name literally instead of reading this constant,
     * so a rename has to change all three places.
     */
    public static final String TABLENAME = "PARK";

    /**
     * Properties of entity Park.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property whose primary-key flag (the fourth argument) is true, and
         * it maps to DISTANCE, which createTable declares TEXT PRIMARY KEY NOT NULL.
         */
        public final static Property Distance = new Property(0, String.class, "Distance", true, "DISTANCE");
        public final static Property Guid = new Property(1, String.class, "Guid", false, "GUID");
        public final static Property Name = new Property(2, String.class, "Name", false, "NAME");
        public final static Property Address = new Property(3, String.class, "Address", false, "ADDRESS");
        public final static Property Longitude = new Property(4, String.class, "Longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(5, String.class, "Latitude", false, "LATITUDE");
        public final static Property CreateUserInfoID = new Property(6, String.class, "CreateUserInfoID", false, "CREATE_USER_INFO_ID");
        /**
         * The int-typed properties, ordinals 7 and 9 to 12, map to INTEGER NOT NULL columns, so
         * they are bound and read without null checks.
         */
        public final static Property IsDelete = new Property(7, int.class, "IsDelete", false, "IS_DELETE");
        public final static Property CreateTime = new Property(8, String.class, "CreateTime", false, "CREATE_TIME");
        public final static Property ProvinceId = new Property(9, int.class, "provinceId", false, "PROVINCE_ID");
        public final static Property CityId = new Property(10, int.class, "cityId", false, "CITY_ID");
        public final static Property DistrictId = new Property(11, int.class, "districtId", false, "DISTRICT_ID");
        public final static Property StreetId = new Property(12, int.class, "streetId", false, "STREET_ID");
        public final static Property Remark = new Property(13, String.class, "remark", false, "REMARK");
        public final static Property CityLevels = new Property(14, String.class, "CityLevels", false, "CITY_LEVELS");
    }


    public ParkDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to the base class along with the table config.
     */
    public ParkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has PARK does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // bindValues and readEntity address columns by position, so the column order here must
        // match the Properties ordinals; a NULL or duplicate DISTANCE is rejected by the primary
        // key constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"PARK\" (" +
                "\"DISTANCE\" TEXT PRIMARY KEY NOT NULL ," + // 0: Distance
                "\"GUID\" TEXT," + // 1: Guid
                "\"NAME\" TEXT," + // 2: Name
                "\"ADDRESS\" TEXT," + // 3: Address
                "\"LONGITUDE\" TEXT," + // 4: Longitude
                "\"LATITUDE\" TEXT," + // 5: Latitude
                "\"CREATE_USER_INFO_ID\" TEXT," + // 6: CreateUserInfoID
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 7: IsDelete
                "\"CREATE_TIME\" TEXT," + // 8: CreateTime
                "\"PROVINCE_ID\" INTEGER NOT NULL ," + // 9: provinceId
                "\"CITY_ID\" INTEGER NOT NULL ," + // 10: cityId
                "\"DISTRICT_ID\" INTEGER NOT NULL ," + // 11: districtId
                "\"STREET_ID\" INTEGER NOT NULL ," + // 12: streetId
                "\"REMARK\" TEXT," + // 13: remark
                "\"CITY_LEVELS\" TEXT);"); // 14: CityLevels
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is absent does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Park entity) {
        // Clearing first resets every parameter to NULL. Null fields below are skipped rather than
        // bound, so without this a value left from an earlier use of the same statement would be
        // written into this row.
        stmt.clearBindings();
 
        // Parameters are 1-based, so field ordinal n binds to index n+1. A null Distance leaves
        // parameter 1 NULL, and the insert then fails on the NOT NULL key.
        String Distance = entity.getDistance();
        if (Distance != null) {
            stmt.bindString(1, Distance);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(2, Guid);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(4, Address);
        }
 
        String Longitude = entity.getLongitude();
        if (Longitude != null) {
            stmt.bindString(5, Longitude);
        }
 
        String Latitude = entity.getLatitude();
        if (Latitude != null) {
            stmt.bindString(6, Latitude);
        }
 
        String CreateUserInfoID = entity.getCreateUserInfoID();
        if (CreateUserInfoID != null) {
            stmt.bindString(7, CreateUserInfoID);
        }
        // Int fields cannot be null, so they are always bound, matching the NOT NULL INTEGER
        // columns.
        stmt.bindLong(8, entity.getIsDelete());
 
        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(9, CreateTime);
        }
        // Indices 10 to 13 hold provinceId, cityId, districtId and streetId, which are ordinals 9
        // to 12.
        stmt.bindLong(10, entity.getProvinceId());
        stmt.bindLong(11, entity.getCityId());
        stmt.bindLong(12, entity.getDistrictId());
        stmt.bindLong(13, entity.getStreetId());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
 
        String CityLevels = entity.getCityLevels();
        if (CityLevels != null) {
            stmt.bindString(15, CityLevels);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload but to a raw Android
     * SQLiteStatement; the two must stay identical so both paths store the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Park entity) {
        stmt.clearBindings();
 
        String Distance = entity.getDistance();
        if (Distance != null) {
            stmt.bindString(1, Distance);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(2, Guid);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(4, Address);
        }
 
        String Longitude = entity.getLongitude();
        if (Longitude != null) {
            stmt.bindString(5, Longitude);
        }
 
        String Latitude = entity.getLatitude();
        if (Latitude != null) {
            stmt.bindString(6, Latitude);
        }
 
        String CreateUserInfoID = entity.getCreateUserInfoID();
        if (CreateUserInfoID != null) {
            stmt.bindString(7, CreateUserInfoID);
        }
        stmt.bindLong(8, entity.getIsDelete());
 
        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(9, CreateTime);
        }
        stmt.bindLong(10, entity.getProvinceId());
        stmt.bindLong(11, entity.getCityId());
        stmt.bindLong(12, entity.getDistrictId());
        stmt.bindLong(13, entity.getStreetId());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
 
        String CityLevels = entity.getCityLevels();
        if (CityLevels != null) {
            stmt.bindString(15, CityLevels);
        }
    }

    /**
     * The key is the entity's own Distance string, so the SQLite rowId is ignored and the entity
     * is not changed after insert.
     */
    @Override
    protected final String updateKeyAfterInsert(Park entity, long rowId) {
        return entity.getDistance();
    }
    
    @Override
    public String getKey(Park entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getDistance();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Park entity) {
        // Unlike getKey, this dereferences entity directly, so it needs a non-null argument; a
        // Park whose Distance is null counts as having no key.
        return entity.getDistance() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that Park fields may be written after construction,
        // as the three-argument readEntity does.
        return true;
    }
    
    @Override
    public Park readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset+14 in ordinal order; the offset lets the same code read a
        // Park inside a wider row, so with offset 3 the Name comes from column 5. Text columns are
        // checked for SQL NULL so that it becomes null, while the int columns use getInt directly.
        Park entity = new Park(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // Distance
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Guid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Longitude
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Latitude
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CreateUserInfoID
            cursor.getInt(offset + 7), // IsDelete
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CreateTime
            cursor.getInt(offset + 9), // provinceId
            cursor.getInt(offset + 10), // cityId
            cursor.getInt(offset + 11), // districtId
            cursor.getInt(offset + 12), // streetId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // remark
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // CityLevels
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Park entity, int offset) {
        // Overwrites every field of an existing Park from the cursor with the same offsets and
        // null handling as the constructor form, so a refilled instance matches a freshly read
        // one.
        entity.setDistance(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLongitude(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLatitude(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateUserInfoID(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // getInt is used without an isNull check because IS_DELETE and the four id columns are NOT
        // NULL.
        entity.setIsDelete(cursor.getInt(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProvinceId(cursor.getInt(offset + 9));
        entity.setCityId(cursor.getInt(offset + 10));
        entity.setDistrictId(cursor.getInt(offset + 11));
        entity.setStreetId(cursor.getInt(offset + 12));
        entity.setRemark(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCityLevels(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0, so a key can be taken from a row without building
        // a Park.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

}
