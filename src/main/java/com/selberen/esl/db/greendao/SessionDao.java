/*
 * Maps Session objects to and from rows of the SQLite table SESSION through greenDAO's
 * AbstractDao, which calls the hooks here when it inserts, updates, loads and refreshes entities.
 * createTable and dropTable manage the table's schema. bindValues copies an entity's 24 fields
 * into a prepared statement, and the two readEntity overloads copy a cursor row back into an
 * object. One column order ties it all together: the Property ordinals, the CREATE TABLE column
 * list, the bind indices (ordinal plus one) and the cursor offsets (offset plus ordinal). Adding
 * or moving a field means changing all four in step.
 */
package com.selberen.esl.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selberen.esl.db.Session;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SESSION".
 */
public class SessionDao extends AbstractDao<Session, Long> {

    /**
     * The SQL in createTable and dropTable spells out "SESSION" itself rather than using this
     * constant, so renaming the table needs all three to change together.
     */
    public static final String TABLENAME = "SESSION";

    /**
     * Properties of entity Session.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal, counted from 0, and must
         * equal that column's position in createTable. The fourth argument marks the primary key:
         * only Id has true, and it maps to the column "_id" rather than "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "Key", false, "KEY");
        public final static Property Guid = new Property(2, String.class, "Guid", false, "GUID");
        public final static Property LoginName = new Property(3, String.class, "LoginName", false, "LOGIN_NAME");
        public final static Property UserName = new Property(4, String.class, "UserName", false, "USER_NAME");
        public final static Property PassWord = new Property(5, String.class, "PassWord", false, "PASS_WORD");
        public final static Property IdCard = new Property(6, String.class, "IdCard", false, "ID_CARD");
        public final static Property Birthday = new Property(7, String.class, "Birthday", false, "BIRTHDAY");
        public final static Property Address = new Property(8, String.class, "Address", false, "ADDRESS");
        public final static Property ImgUrl = new Property(9, String.class, "ImgUrl", false, "IMG_URL");
        public final static Property Gender = new Property(10, String.class, "Gender", false, "GENDER");
        public final static Property Mobile = new Property(11, String.class, "Mobile", false, "MOBILE");
        /**
         * The Integer properties here and at ordinals 17, 18 and 20 are the INTEGER columns;
         * bindValues writes them with bindLong and the readEntity overloads read them with getInt.
         */
        public final static Property LogOnCount = new Property(12, Integer.class, "LogOnCount", false, "LOG_ON_COUNT");
        public final static Property LastVisit = new Property(13, String.class, "LastVisit", false, "LAST_VISIT");
        public final static Property CreateTime = new Property(14, String.class, "CreateTime", false, "CREATE_TIME");
        public final static Property IP = new Property(15, String.class, "IP", false, "IP");
        public final static Property Remark = new Property(16, String.class, "Remark", false, "REMARK");
        public final static Property IsDelete = new Property(17, Integer.class, "IsDelete", false, "IS_DELETE");
        public final static Property DataID = new Property(18, Integer.class, "DataID", false, "DATA_ID");
        public final static Property UserType = new Property(19, String.class, "UserType", false, "USER_TYPE");
        public final static Property CompanyId = new Property(20, Integer.class, "CompanyId", false, "COMPANY_ID");
        public final static Property OrgLevels = new Property(21, String.class, "OrgLevels", false, "ORG_LEVELS");
        public final static Property CityLevels = new Property(22, String.class, "CityLevels", false, "CITY_LEVELS");
        public final static Property CreateUserInfoID = new Property(23, String.class, "CreateUserInfoID", false, "CREATE_USER_INFO_ID");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession passed to the base class.
     */
    public SessionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the DaoSession it belongs to as well as its DaoConfig.
     */
    public SessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true gives CREATE TABLE IF NOT EXISTS "SESSION" (...), which
        // does nothing when the table already exists. With false, SQLite fails if the table is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, "_id" INTEGER PRIMARY KEY stands for the rowid, so an insert that leaves it
        // NULL gets a new row number, which updateKeyAfterInsert copies back into the entity.
        // Every other column is nullable, with no constraints.
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEY\" TEXT," + // 1: Key
                "\"GUID\" TEXT," + // 2: Guid
                "\"LOGIN_NAME\" TEXT," + // 3: LoginName
                "\"USER_NAME\" TEXT," + // 4: UserName
                "\"PASS_WORD\" TEXT," + // 5: PassWord
                "\"ID_CARD\" TEXT," + // 6: IdCard
                "\"BIRTHDAY\" TEXT," + // 7: Birthday
                "\"ADDRESS\" TEXT," + // 8: Address
                "\"IMG_URL\" TEXT," + // 9: ImgUrl
                "\"GENDER\" TEXT," + // 10: Gender
                "\"MOBILE\" TEXT," + // 11: Mobile
                "\"LOG_ON_COUNT\" INTEGER," + // 12: LogOnCount
                "\"LAST_VISIT\" TEXT," + // 13: LastVisit
                "\"CREATE_TIME\" TEXT," + // 14: CreateTime
                "\"IP\" TEXT," + // 15: IP
                "\"REMARK\" TEXT," + // 16: Remark
                "\"IS_DELETE\" INTEGER," + // 17: IsDelete
                "\"DATA_ID\" INTEGER," + // 18: DataID
                "\"USER_TYPE\" TEXT," + // 19: UserType
                "\"COMPANY_ID\" INTEGER," + // 20: CompanyId
                "\"ORG_LEVELS\" TEXT," + // 21: OrgLevels
                "\"CITY_LEVELS\" TEXT," + // 22: CityLevels
                "\"CREATE_USER_INFO_ID\" TEXT);"); // 23: CreateUserInfoID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this yields DROP TABLE "SESSION", which SQLite rejects when the
        // table is absent. With true, a missing table is ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Session entity) {
        // The statement may be reused from one entity to the next, and null fields are skipped
        // below rather than bound. Clearing first resets every parameter to NULL, so a null field
        // is stored as NULL and never keeps the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite picks the row id. A non-null id
        // is written as given.
        Long id = entity.getId();
        if (id != null) {
            // Each bind index is the Property ordinal plus one, because statement parameters count
            // from 1. Here Id, ordinal 0, binds to index 1.
            stmt.bindLong(1, id);
        }
 
        String Key = entity.getKey();
        if (Key != null) {
            stmt.bindString(2, Key);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(3, Guid);
        }
 
        String LoginName = entity.getLoginName();
        if (LoginName != null) {
            stmt.bindString(4, LoginName);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(5, UserName);
        }
 
        String PassWord = entity.getPassWord();
        if (PassWord != null) {
            stmt.bindString(6, PassWord);
        }
 
        String IdCard = entity.getIdCard();
        if (IdCard != null) {
            stmt.bindString(7, IdCard);
        }
 
        String Birthday = entity.getBirthday();
        if (Birthday != null) {
            stmt.bindString(8, Birthday);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(9, Address);
        }
 
        String ImgUrl = entity.getImgUrl();
        if (ImgUrl != null) {
            stmt.bindString(10, ImgUrl);
        }
 
        String Gender = entity.getGender();
        if (Gender != null) {
            stmt.bindString(11, Gender);
        }
 
        String Mobile = entity.getMobile();
        if (Mobile != null) {
            stmt.bindString(12, Mobile);
        }
 
        // The Integer is unboxed and widened to long for bindLong, so a count of 7 is stored as
        // INTEGER 7. A null count leaves the cleared parameter NULL.
        Integer LogOnCount = entity.getLogOnCount();
        if (LogOnCount != null) {
            stmt.bindLong(13, LogOnCount);
        }
 
        String LastVisit = entity.getLastVisit();
        if (LastVisit != null) {
            stmt.bindString(14, LastVisit);
        }
 
        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(15, CreateTime);
        }
 
        String IP = entity.getIP();
        if (IP != null) {
            stmt.bindString(16, IP);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(17, Remark);
        }
 
        Integer IsDelete = entity.getIsDelete();
        if (IsDelete != null) {
            stmt.bindLong(18, IsDelete);
        }
 
        Integer DataID = entity.getDataID();
        if (DataID != null) {
            stmt.bindLong(19, DataID);
        }
 
        String UserType = entity.getUserType();
        if (UserType != null) {
            stmt.bindString(20, UserType);
        }
 
        Integer CompanyId = entity.getCompanyId();
        if (CompanyId != null) {
            stmt.bindLong(21, CompanyId);
        }
 
        String OrgLevels = entity.getOrgLevels();
        if (OrgLevels != null) {
            stmt.bindString(22, OrgLevels);
        }
 
        String CityLevels = entity.getCityLevels();
        if (CityLevels != null) {
            stmt.bindString(23, CityLevels);
        }
 
        String CreateUserInfoID = entity.getCreateUserInfoID();
        if (CreateUserInfoID != null) {
            // CreateUserInfoID, ordinal 23, binds to index 24, the last of the 24 parameters, one
            // for each column in createTable.
            stmt.bindString(24, CreateUserInfoID);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Session entity) {
        // Does the same work as the SQLiteStatement overload, through greenDAO's DatabaseStatement
        // wrapper. The two bodies must use the same fields, indices and null handling, or rows
        // written through one path would differ from rows written through the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Key = entity.getKey();
        if (Key != null) {
            stmt.bindString(2, Key);
        }
 
        String Guid = entity.getGuid();
        if (Guid != null) {
            stmt.bindString(3, Guid);
        }
 
        String LoginName = entity.getLoginName();
        if (LoginName != null) {
            stmt.bindString(4, LoginName);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(5, UserName);
        }
 
        String PassWord = entity.getPassWord();
        if (PassWord != null) {
            stmt.bindString(6, PassWord);
        }
 
        String IdCard = entity.getIdCard();
        if (IdCard != null) {
            stmt.bindString(7, IdCard);
        }
 
        String Birthday = entity.getBirthday();
        if (Birthday != null) {
            stmt.bindString(8, Birthday);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(9, Address);
        }
 
        String ImgUrl = entity.getImgUrl();
        if (ImgUrl != null) {
            stmt.bindString(10, ImgUrl);
        }
 
        String Gender = entity.getGender();
        if (Gender != null) {
            stmt.bindString(11, Gender);
        }
 
        String Mobile = entity.getMobile();
        if (Mobile != null) {
            stmt.bindString(12, Mobile);
        }
 
        Integer LogOnCount = entity.getLogOnCount();
        if (LogOnCount != null) {
            stmt.bindLong(13, LogOnCount);
        }
 
        String LastVisit = entity.getLastVisit();
        if (LastVisit != null) {
            stmt.bindString(14, LastVisit);
        }
 
        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(15, CreateTime);
        }
 
        String IP = entity.getIP();
        if (IP != null) {
            stmt.bindString(16, IP);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(17, Remark);
        }
 
        Integer IsDelete = entity.getIsDelete();
        if (IsDelete != null) {
            stmt.bindLong(18, IsDelete);
        }
 
        Integer DataID = entity.getDataID();
        if (DataID != null) {
            stmt.bindLong(19, DataID);
        }
 
        String UserType = entity.getUserType();
        if (UserType != null) {
            stmt.bindString(20, UserType);
        }
 
        Integer CompanyId = entity.getCompanyId();
        if (CompanyId != null) {
            stmt.bindLong(21, CompanyId);
        }
 
        String OrgLevels = entity.getOrgLevels();
        if (OrgLevels != null) {
            stmt.bindString(22, OrgLevels);
        }
 
        String CityLevels = entity.getCityLevels();
        if (CityLevels != null) {
            stmt.bindString(23, CityLevels);
        }
 
        String CreateUserInfoID = entity.getCreateUserInfoID();
        if (CreateUserInfoID != null) {
            stmt.bindString(24, CreateUserInfoID);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Session entity) {
        // Returns null for a null entity instead of throwing. For an entity whose id is null, it
        // also returns null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Session entity) {
        // Unlike getKey, this reads the id straight from the entity, so a null entity throws a
        // NullPointerException. An entity not yet inserted, with a null id, reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that Session rows may be updated in place, not only
        // inserted and read.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Session readEntity(Cursor cursor, int offset) {
        // The offset is the cursor column where this entity's 24 columns begin, and field i is
        // read from offset + i. With offset 0, LoginName comes from column 3; with offset 24, it
        // comes from column 27. Each isNull check keeps SQL NULL as Java null, where getLong,
        // getInt or getString could not be relied on to do so. The arguments must follow the order
        // of the Session constructor.
        Session entity = new Session(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Guid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // LoginName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // UserName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // PassWord
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // IdCard
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Birthday
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Address
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ImgUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Gender
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Mobile
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // LogOnCount
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // LastVisit
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // CreateTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // IP
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // Remark
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // IsDelete
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // DataID
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // UserType
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // CompanyId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // OrgLevels
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // CityLevels
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // CreateUserInfoID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Session entity, int offset) {
        // Refreshes an existing instance in place instead of creating one. Every setter is called,
        // so a field whose column is NULL is set to null rather than keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLoginName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPassWord(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIdCard(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBirthday(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImgUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGender(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMobile(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // LOG_ON_COUNT is read with getInt into an Integer, matching the Integer property type at
        // ordinal 12.
        entity.setLogOnCount(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setLastVisit(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCreateTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIP(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRemark(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsDelete(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setDataID(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setUserType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCompanyId(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setOrgLevels(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCityLevels(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCreateUserInfoID(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Session entity, long rowId) {
        // rowId is the row number SQLite gave the inserted row. Since "_id" aliases the rowid,
        // writing it into the entity makes hasKey true, and later updates and deletes of this
        // object find the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key from the first column of this entity's block. A NULL there
        // gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
}
