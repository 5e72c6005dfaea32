/*
 * Maps Dictionary objects to rows of the DICTIONARY table: one _id integer key and six nullable
 * text columns. Properties fixes each field's ordinal and column name, and that ordinal drives the
 * other methods. bindValues writes a field at parameter ordinal+1, readEntity reads it from cursor
 * column offset+ordinal, and createTable lists the columns in the same order. The inherited insert
 * binds values, then passes the new row id to updateKeyAfterInsert, which writes it back into the
 * entity.
 */
package com.selberen.esl.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selberen.esl.db.Dictionary;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DICTIONARY".
*/
public class DictionaryDao extends AbstractDao<Dictionary, Long> {

    /**
     * DaoConfig reads this field by reflection to name the table in the statements it builds.
     */
    public static final String TABLENAME = "DICTIONARY";

    /**
     * Properties of entity Dictionary.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal and must match the column order in createTable and the
         * offsets in readEntity. For example, Name is ordinal 5 and column NAME, bound at 6 and
         * read at offset+5. Only Id is marked as the primary key, mapped to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Keys = new Property(1, String.class, "Keys", false, "KEYS");
        public final static Property Value = new Property(2, String.class, "Value", false, "VALUE");
        public final static Property PGuid = new Property(3, String.class, "PGuid", false, "PGUID");
        public final static Property Guid = new Property(4, String.class, "Guid", false, "GUID");
        public final static Property Name = new Property(5, String.class, "Name", false, "NAME");
        public final static Property Android = new Property(6, String.class, "Android", false, "ANDROID");
    }


    public DictionaryDao(DaoConfig config) {
        super(config);
    }
    
    public DictionaryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the column an alias of SQLite's rowid, so an insert with a
        // null id lets SQLite pick the next key.
        db.execSQL("CREATE TABLE " + constraint + "\"DICTIONARY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEYS\" TEXT," + // 1: Keys
                "\"VALUE\" TEXT," + // 2: Value
                "\"PGUID\" TEXT," + // 3: PGuid
                "\"GUID\" TEXT," + // 4: Guid
                "\"NAME\" TEXT," + // 5: Name
                "\"ANDROID\" TEXT);"); // 6: Android
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DICTIONARY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Dictionary entity) {
        // The statement is reused across inserts, so bindings must be cleared first. A null field
        // is then left unbound and stored as NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so the row gets a rowid chosen by SQLite.
            stmt.bindLong(1, id);
        }
 
        String Keys = entity.getKeys();
        if (Keys != null) {
            stmt.bindString(2, Keys);
        }
 
        String Value = entity.getValue();
        if (Value != null) {
            stmt.bindString(3, Value);
        }
 
        String PGuid = entity.getPGuid();
        if (PGuid != null) {
            stmt.bindString(4, PGuid);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(5, Guid);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(6, Name);
        }
 
        String Android = entity.getAndroid();
        if (Android != null) {
            stmt.bindString(7, Android);
        }
    }

    /**
     * Same binding as above for greenDAO's Database abstraction; both overloads must change
     * together when a column changes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Dictionary entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Keys = entity.getKeys();
        if (Keys != null) {
            stmt.bindString(2, Keys);
        }
 
        String Value = entity.getValue();
        if (Value != null) {
            stmt.bindString(3, Value);
        }
 
        String PGuid = entity.getPGuid();
        if (PGuid != null) {
            stmt.bindString(4, PGuid);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(5, Guid);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(6, Name);
        }
 
        String Android = entity.getAndroid();
        if (Android != null) {
            stmt.bindString(7, Android);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the key be read when this table's columns start later in a joined cursor; a
        // NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    @Override
    public Dictionary readEntity(Cursor cursor, int offset) {
        // Arguments follow constructor order id, Keys, Value, PGuid, Guid, Name, Android, matching
        // cursor columns offset+0 to offset+6.
        Dictionary entity = new Dictionary(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Keys
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Value
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // PGuid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Guid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // Android
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Dictionary entity, int offset) {
        // Overwrites all seven fields of an existing object instead of allocating a new one; NULL
        // columns set fields to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeys(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPGuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGuid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAndroid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Dictionary entity, long rowId) {
        // rowId is the value SQLite assigned to _id, since _id aliases rowid. For example, an
        // insert with a null id that lands in row 12 sets the entity's id to 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Dictionary entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Dictionary entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
