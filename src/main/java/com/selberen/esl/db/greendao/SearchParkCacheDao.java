/*
 * Maps SearchParkCache objects through greenDAO's AbstractDao to the SEARCH_PARK_CACHE table,
 * which holds an integer _id key plus text NAME and DATE columns. The Properties ordinals 0 to 2
 * fix the column order that createTable declares. bindValues fills these columns as parameters 1
 * to 3, and readEntity reads them from offset to offset+2. Keys are SQLite row ids, and an entity
 * inserted with a null id receives the assigned id through updateKeyAfterInsert.
 */
package com.selberen.esl.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selberen.esl.db.SearchParkCache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SEARCH_PARK_CACHE".
*/
public class SearchParkCacheDao extends AbstractDao<SearchParkCache, Long> {

    public static final String TABLENAME = "SEARCH_PARK_CACHE";

    /**
     * Properties of entity SearchParkCache.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "Name", false, "NAME");
        /**
         * DATE is stored as plain TEXT, so any ordering or comparison on it follows string order,
         * not date order.
         */
        public final static Property Date = new Property(2, String.class, "Date", false, "DATE");
    }


    public SearchParkCacheDao(DaoConfig config) {
        super(config);
    }
    
    public SearchParkCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY _id is the SQLite row id, so a NULL here is replaced by an
        // assigned number.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_PARK_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: Name
                "\"DATE\" TEXT);"); // 2: Date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_PARK_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchParkCache entity) {
        // Resetting all three parameters to NULL first keeps a skipped null Name or Date from
        // reusing a value bound earlier.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
 
        // Date binds to index 3, one past its ordinal 2, like the other fields.
        String Date = entity.getDate();
        if (Date != null) {
            stmt.bindString(3, Date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchParkCache entity) {
        // Must bind exactly as the DatabaseStatement overload does, so both statement types store
        // the same row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
 
        String Date = entity.getDate();
        if (Date != null) {
            stmt.bindString(3, Date);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchParkCache entity, long rowId) {
        // Stores the new row id on the entity and returns it as the key, so a rowId of 12 makes
        // getId() return 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchParkCache entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchParkCache entity) {
        // Requires a non-null entity; a null id marks it as keyless.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public SearchParkCache readEntity(Cursor cursor, int offset) {
        // Every column is null-checked, so a NULL _id yields a null Long and NULL text yields null
        // strings.
        SearchParkCache entity = new SearchParkCache(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // Date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchParkCache entity, int offset) {
        // Refills an existing object with the same column order and null handling as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read, so a key comes out without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
