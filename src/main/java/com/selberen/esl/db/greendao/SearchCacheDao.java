/*
 * Maps SearchCache objects to the two-column SEARCH_CACHE table, an integer _id key and a text
 * NAME, through greenDAO's AbstractDao. bindValues writes id and Name to parameters 1 and 2, and
 * readEntity reads them back from cursor columns offset and offset+1. updateKeyAfterInsert copies
 * the row id SQLite assigns into the entity, so an object inserted with a null id holds its key
 * afterwards.
 */
package com.selberen.esl.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selberen.esl.db.SearchCache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SEARCH_CACHE".
*/
public class SearchCacheDao extends AbstractDao<SearchCache, Long> {

    public static final String TABLENAME = "SEARCH_CACHE";

    /**
     * Properties of entity SearchCache.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "Name", false, "NAME");
    }


    public SearchCacheDao(DaoConfig config) {
        super(config);
    }
    
    public SearchCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite treats an INTEGER PRIMARY KEY _id as the row id, so an insert that leaves it NULL
        // gets a number assigned instead of failing.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT);"); // 1: Name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchCache entity) {
        // Clearing resets both parameters to NULL, so a null id or Name that is skipped below
        // stays NULL rather than keeping an earlier value.
        stmt.clearBindings();
 
        // A null id is left unbound so SQLite picks the key; an id that is set is stored as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchCache entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchCache entity, long rowId) {
        // Writes the assigned key back into the entity: inserting an entry with a null id as row 5
        // sets its id to 5 and returns 5.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchCache entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchCache entity) {
        // Needs a non-null entity; an id of null counts as keyless, which is the state
        // updateKeyAfterInsert fills in.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public SearchCache readEntity(Cursor cursor, int offset) {
        // Column offset+0 is null-checked, so a NULL _id becomes a null Long rather than 0.
        SearchCache entity = new SearchCache(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // Name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchCache entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column and returns null for SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
