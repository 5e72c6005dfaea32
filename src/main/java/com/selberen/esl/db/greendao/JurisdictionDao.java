/*
 * Maps Jurisdiction entities to rows of the JURISDICTION SQLite table through greenDAO's
 * AbstractDao, with a nullable Long key in _id. Every column other than _id is nullable: the
 * String fields, the Integer fields Code and IsDelete, and the Boolean fields Disable and IsYouKe,
 * which are stored as INTEGER 1 or 0 or left NULL. One shared order links the Properties ordinals,
 * the CREATE TABLE columns, the 1-based bind indices and the cursor offsets, so property n is
 * bound at n+1 and read at offset+n. The bindValues overloads fill statements for writes,
 * updateKeyAfterInsert copies back the new rowid, and the readEntity overloads rebuild or refill
 * an entity from a cursor row.
 */
package com.selberen.esl.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selberen.esl.db.Jurisdiction;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "JURISDICTION".
*/
public class JurisdictionDao extends AbstractDao<Jurisdiction, Long> {

    /**
     * Bare table name; createTable and dropTable repeat it inline in their SQL, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "JURISDICTION";

    /**
     * Properties of entity Jurisdiction.
     */
    public static class Properties {
        /**
         * The only primary-key property, stored in _id, which SQLite treats as the rowid alias
         * because it is declared INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Guid = new Property(1, String.class, "Guid", false, "GUID");
        public final static Property CategoryID = new Property(2, String.class, "CategoryID", false, "CATEGORY_ID");
        public final static Property Name = new Property(3, String.class, "Name", false, "NAME");
        /**
         * Declared as Integer rather than int, so CODE may hold NULL; it is written with bindLong
         * and read back with getInt.
         */
        public final static Property Code = new Property(4, Integer.class, "Code", false, "CODE");
        public final static Property CreateTime = new Property(5, String.class, "CreateTime", false, "CREATE_TIME");
        public final static Property IsDelete = new Property(6, Integer.class, "IsDelete", false, "IS_DELETE");
        public final static Property HomeUrl = new Property(7, String.class, "HomeUrl", false, "HOME_URL");
        public final static Property SystemCategoryID = new Property(8, String.class, "SystemCategoryID", false, "SYSTEM_CATEGORY_ID");
        /**
         * The column name follows the property's spelling exactly, SYSTE_CATEGORYM_NAME, and
         * queries have to use that same spelling.
         */
        public final static Property SysteCategorymName = new Property(9, String.class, "SysteCategorymName", false, "SYSTE_CATEGORYM_NAME");
        public final static Property BodyID = new Property(10, String.class, "BodyID", false, "BODY_ID");
        public final static Property BodyName = new Property(11, String.class, "BodyName", false, "BODY_NAME");
        public final static Property ParkID = new Property(12, String.class, "ParkID", false, "PARK_ID");
        public final static Property ParkName = new Property(13, String.class, "ParkName", false, "PARK_NAME");
        /**
         * A Boolean wrapper, so DISABLE has three states, NULL, 0 and 1; the same holds for
         * IS_YOU_KE below.
         */
        public final static Property Disable = new Property(14, Boolean.class, "Disable", false, "DISABLE");
        public final static Property IsYouKe = new Property(15, Boolean.class, "IsYouKe", false, "IS_YOU_KE");
    }


    /**
     * Hands the config to AbstractDao without a session; the two-argument form also passes a
     * DaoSession.
     */
    public JurisdictionDao(DaoConfig config) {
        super(config);
    }
    
    public JurisdictionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "JURISDICTION" (...), so
        // running it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Sixteen columns in Properties order. None after _id carries a constraint, which matches
        // the nullable wrapper type of every property.
        db.execSQL("CREATE TABLE " + constraint + "\"JURISDICTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GUID\" TEXT," + // 1: Guid
                "\"CATEGORY_ID\" TEXT," + // 2: CategoryID
                "\"NAME\" TEXT," + // 3: Name
                "\"CODE\" INTEGER," + // 4: Code
                "\"CREATE_TIME\" TEXT," + // 5: CreateTime
                "\"IS_DELETE\" INTEGER," + // 6: IsDelete
                "\"HOME_URL\" TEXT," + // 7: HomeUrl
                "\"SYSTEM_CATEGORY_ID\" TEXT," + // 8: SystemCategoryID
                "\"SYSTE_CATEGORYM_NAME\" TEXT," + // 9: SysteCategorymName
                "\"BODY_ID\" TEXT," + // 10: BodyID
                "\"BODY_NAME\" TEXT," + // 11: BodyName
                "\"PARK_ID\" TEXT," + // 12: ParkID
                "\"PARK_NAME\" TEXT," + // 13: ParkName
                "\"DISABLE\" INTEGER," + // 14: Disable
                "\"IS_YOU_KE\" INTEGER);"); // 15: IsYouKe
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the SQL is DROP TABLE "JURISDICTION" and fails on a missing table;
        // true adds IF EXISTS so the absence is ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JURISDICTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Jurisdiction entity) {
        // Clears bindings left from an earlier row on a reused statement, so every null field
        // skipped below ends up SQL NULL instead of a stale value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, letting SQLite assign a new rowid on insert; a set
        // id is written as the exact key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(2, Guid);
        }
 
        String CategoryID = entity.getCategoryID();
        if (CategoryID != null) {
            stmt.bindString(3, CategoryID);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(4, Name);
        }
 
        Integer Code = entity.getCode();
        // The Integer widens to long for binding; a null Code leaves parameter 5 NULL rather than
        // 0.
        if (Code != null) {
            stmt.bindLong(5, Code);
        }
 
        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(6, CreateTime);
        }
 
        Integer IsDelete = entity.getIsDelete();
        if (IsDelete != null) {
            stmt.bindLong(7, IsDelete);
        }
 
        String HomeUrl = entity.getHomeUrl();
        if (HomeUrl != null) {
            stmt.bindString(8, HomeUrl);
        }
 
        String SystemCategoryID = entity.getSystemCategoryID();
        if (SystemCategoryID != null) {
            stmt.bindString(9, SystemCategoryID);
        }
 
        String SysteCategorymName = entity.getSysteCategorymName();
        if (SysteCategorymName != null) {
            stmt.bindString(10, SysteCategorymName);
        }
 
        String BodyID = entity.getBodyID();
        if (BodyID != null) {
            stmt.bindString(11, BodyID);
        }
 
        String BodyName = entity.getBodyName();
        if (BodyName != null) {
            stmt.bindString(12, BodyName);
        }
 
        String ParkID = entity.getParkID();
        if (ParkID != null) {
            stmt.bindString(13, ParkID);
        }
 
        String ParkName = entity.getParkName();
        if (ParkName != null) {
            stmt.bindString(14, ParkName);
        }
 
        Boolean Disable = entity.getDisable();
        // A Boolean is stored as 1 or 0, so for example Disable false binds 0 at parameter 15,
        // while a null Disable leaves it NULL and keeps false apart from unset.
        if (Disable != null) {
            stmt.bindLong(15, Disable ? 1L: 0L);
        }
 
        Boolean IsYouKe = entity.getIsYouKe();
        if (IsYouKe != null) {
            stmt.bindLong(16, IsYouKe ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Jurisdiction entity) {
        // Repeats the DatabaseStatement overload on Android's SQLiteStatement; the two overloads
        // must stay identical, or writes would depend on which statement type is in use.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(2, Guid);
        }
 
        String CategoryID = entity.getCategoryID();
        if (CategoryID != null) {
            stmt.bindString(3, CategoryID);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(4, Name);
        }
 
        Integer Code = entity.getCode();
        if (Code != null) {
            stmt.bindLong(5, Code);
        }
 
        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(6, CreateTime);
        }
 
        Integer IsDelete = entity.getIsDelete();
        if (IsDelete != null) {
            stmt.bindLong(7, IsDelete);
        }
 
        String HomeUrl = entity.getHomeUrl();
        if (HomeUrl != null) {
            stmt.bindString(8, HomeUrl);
        }
 
        String SystemCategoryID = entity.getSystemCategoryID();
        if (SystemCategoryID != null) {
            stmt.bindString(9, SystemCategoryID);
        }
 
        String SysteCategorymName = entity.getSysteCategorymName();
        if (SysteCategorymName != null) {
            stmt.bindString(10, SysteCategorymName);
        }
 
        String BodyID = entity.getBodyID();
        if (BodyID != null) {
            stmt.bindString(11, BodyID);
        }
 
        String BodyName = entity.getBodyName();
        if (BodyName != null) {
            stmt.bindString(12, BodyName);
        }
 
        String ParkID = entity.getParkID();
        if (ParkID != null) {
            stmt.bindString(13, ParkID);
        }
 
        String ParkName = entity.getParkName();
        if (ParkName != null) {
            stmt.bindString(14, ParkName);
        }
 
        Boolean Disable = entity.getDisable();
        if (Disable != null) {
            stmt.bindLong(15, Disable ? 1L: 0L);
        }
 
        Boolean IsYouKe = entity.getIsYouKe();
        if (IsYouKe != null) {
            stmt.bindLong(16, IsYouKe ? 1L: 0L);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(Jurisdiction entity, long rowId) {
        // Stores the rowid from the insert in the entity so later updates and deletes address the
        // right row, and returns that value as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Jurisdiction entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Jurisdiction entity) {
        // Dereferences entity, unlike getKey, so the caller must pass a non-null entity; a null id
        // reports that no key is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Jurisdiction readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row beginning at column offset, so a cursor may hold other
        // columns before this table's. Every column, including the Integer and Boolean ones, is
        // tested with isNull first, so NULL maps to a null field instead of a number.
        Jurisdiction entity = new Jurisdiction(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Guid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CategoryID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Name
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // Code
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CreateTime
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // IsDelete
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // HomeUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // SystemCategoryID
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // SysteCategorymName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // BodyID
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // BodyName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ParkID
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ParkName
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // Disable
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0 // IsYouKe
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Jurisdiction entity, int offset) {
        // Refills an existing entity in place, with the same offsets and NULL handling as the
        // constructing overload, so the two must follow the column order together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategoryID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsDelete(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setHomeUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSystemCategoryID(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSysteCategorymName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBodyID(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBodyName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setParkID(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setParkName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // The isNull test keeps a NULL DISABLE as null; without it, a missing value would not come
        // back as null and would be indistinguishable from false.
        entity.setDisable(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setIsYouKe(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column at offset + 0 and returns null for a NULL _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
}
