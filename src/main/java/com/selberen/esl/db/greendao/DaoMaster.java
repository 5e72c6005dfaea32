/*
 * Defines schema version 16 of the SQLite database and ties the ten table DAOs together. The
 * database is opened through an OpenHelper subclass, whose onCreate builds every table.
 * DevOpenHelper upgrades by dropping all tables and recreating them, which deletes the stored
 * rows. A DaoMaster built on the open database registers each DAO class once. Every newSession
 * call hands that shared configuration map to a fresh DaoSession, so an added entity needs its
 * table calls, registration and session wiring changed together.
 */
package com.selberen.esl.db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Master of DAO (schema version 16): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version; raising it makes the platform helper call
     * onUpgrade on a database stored with a lower number, such as 15 when this is 16.
     */
    public static final int SCHEMA_VERSION = 16;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each CREATE statement is independent, so the order does not matter. With ifNotExists
        // false, calling this on a database that already holds any of these tables throws.
        DictionaryDao.createTable(db, ifNotExists);
        DoorListDao.createTable(db, ifNotExists);
        JurisdictionDao.createTable(db, ifNotExists);
        LocationDao.createTable(db, ifNotExists);
        MenuDao.createTable(db, ifNotExists);
        OfflineLogDao.createTable(db, ifNotExists);
        ParkDao.createTable(db, ifNotExists);
        SearchCacheDao.createTable(db, ifNotExists);
        SearchParkCacheDao.createTable(db, ifNotExists);
        SessionDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // ifExists true lets this run on a partly built database without failing on a missing
        // table; every row in these tables is lost.
        DictionaryDao.dropTable(db, ifExists);
        DoorListDao.dropTable(db, ifExists);
        JurisdictionDao.dropTable(db, ifExists);
        LocationDao.dropTable(db, ifExists);
        MenuDao.dropTable(db, ifExists);
        OfflineLogDao.dropTable(db, ifExists);
        ParkDao.dropTable(db, ifExists);
        SearchCacheDao.dropTable(db, ifExists);
        SearchParkCacheDao.dropTable(db, ifExists);
        SessionDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file named by name, and runs onCreate or onUpgrade as
        // the stored version requires, before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is used because the helper calls onCreate only for a new database with no
            // tables yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drop first, then recreate through onCreate at the new version. oldVersion is
            // ignored, so every upgrade path, including 15 to 16, wipes all data.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration stores a DaoConfig in daoConfigMap, keyed by DAO class. DaoSession
        // looks up all ten, so a DAO left out here makes session construction fail.
        registerDaoClass(DictionaryDao.class);
        registerDaoClass(DoorListDao.class);
        registerDaoClass(JurisdictionDao.class);
        registerDaoClass(LocationDao.class);
        registerDaoClass(MenuDao.class);
        registerDaoClass(OfflineLogDao.class);
        registerDaoClass(ParkDao.class);
        registerDaoClass(SearchCacheDao.class);
        registerDaoClass(SearchParkCacheDao.class);
        registerDaoClass(SessionDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Same as newSession(IdentityScopeType.Session).
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
