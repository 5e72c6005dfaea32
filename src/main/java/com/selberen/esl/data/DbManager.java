/*
 * Keeps one process-wide greenDAO session over the "esl_db" database and wraps its DAOs in query,
 * save and replace helpers for sessions, jurisdictions, locations, parks, door lists, menus,
 * dictionaries, offline logs and search caches. init must run once with a Context before any other
 * call. It opens the "history" preferences file and takes every DAO from the static DaoSession,
 * which getDaoSession creates lazily through getDaoMaster. The current Session, Jurisdiction and
 * ParkBean are cached in fields. The jurisdiction's three keys are also copied into preferences,
 * so getJurisdiction can reload or rebuild it after the cached object is cleared.
 */
package com.selberen.esl.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.db.Dictionary;
import com.selberen.esl.db.DoorList;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.db.Location;
import com.selberen.esl.db.Menu;
import com.selberen.esl.db.OfflineLog;
import com.selberen.esl.db.Park;
import com.selberen.esl.db.SearchCache;
import com.selberen.esl.db.SearchParkCache;
import com.selberen.esl.db.Session;
import com.selberen.esl.db.greendao.DaoMaster;
import com.selberen.esl.db.greendao.DaoSession;
import com.selberen.esl.db.greendao.DictionaryDao;
import com.selberen.esl.db.greendao.DoorListDao;
import com.selberen.esl.db.greendao.JurisdictionDao;
import com.selberen.esl.db.greendao.LocationDao;
import com.selberen.esl.db.greendao.MenuDao;
import com.selberen.esl.db.greendao.OfflineLogDao;
import com.selberen.esl.db.greendao.ParkDao;
import com.selberen.esl.db.greendao.SearchCacheDao;
import com.selberen.esl.db.greendao.SearchParkCacheDao;
import com.selberen.esl.db.greendao.SessionDao;

import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class DbManager {

    /**
     * Static, so every caller shares one database connection; it is created on the first
     * getDaoMaster call and never reset.
     */
    private static DaoMaster daoMaster;

    private static DaoSession daoSession;

    private DictionaryDao dictionaryDao;

    private Jurisdiction jurisdiction;

    private JurisdictionDao jurisdictionDao;

    private LocationDao locationDao;

    private OfflineLogDao offlineLogDao;

    private MenuDao menuDao;

    private DoorListDao doorListDao;

    private ParkDao parkDao;

    private SessionDao sessionDao;

    private Session session;

    private ParkBean parkBean;

    private SearchCacheDao searchCacheDao;

    private SearchParkCacheDao searchParkCacheDao;

    private String userInfoId;

    private Context context;

    private static DbManager instance;

    private SharedPreferences preferences;

    private int count = 0;

    /**
     * Opens the database through a DevOpenHelper on the first call only; later calls return the
     * cached master whatever Context they pass.
     */
    public static DaoMaster getDaoMaster(Context context) {
        if (daoMaster == null) {
            DatabaseOpenHelper helper = new DaoMaster.DevOpenHelper(context, "esl_db");
            daoMaster = new DaoMaster(helper.getWritableDb());
        }
        return daoMaster;
    }

    /**
     * Builds the single DaoSession lazily, creating the master first if needed; init relies on
     * this call having set the static field before it reads the other DAOs from it directly.
     */
    public static DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster(context);
            }
            daoSession = daoMaster.newSession();
        }

        return daoSession;
    }

    /**
     * Synchronized lazy singleton; the instance has no DAOs until init is called on it.
     */
    public static synchronized DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    //查询区域信息
    public List<Location> queryLocations(String userInfoId, String categoryTypeId) {
        // Returns null rather than an empty list when no user id is given; otherwise rows must
        // match both the user id and the category id.
        if (TextUtils.isEmpty(userInfoId)) return null;
        QueryBuilder<Location> queryBuilder = locationDao.queryBuilder();
        queryBuilder.where(LocationDao.Properties.UserInfoID.eq(userInfoId), LocationDao.Properties.CategoryID.eq(categoryTypeId));
        return queryBuilder.list();
    }

    public void clearJurisdiction() {
        jurisdiction = null;
    }

    public void setParkBean(ParkBean parkBean) {
        this.parkBean = parkBean;
    }

    /**
     * Besides caching the object, writes its SystemCategoryID, BodyID and Guid to preferences, the
     * three keys getJurisdiction uses later to find the row again.
     */
    public void saveJurisdiction(Jurisdiction jurisdhction) {
        this.jurisdiction = null;
        this.jurisdiction = jurisdhction;
        preferences.edit().putString("SystemCategoryID", jurisdhction.getSystemCategoryID()).apply();
        preferences.edit().putString("BodyID", jurisdhction.getBodyID()).apply();
        preferences.edit().putString("JurisdictionID", jurisdhction.getGuid()).apply();
    }

    public void saveLocation(Location location) {
        locationDao.insertOrReplace(location);
    }

    public void saveOfflineLog(OfflineLog offlineLog) {
        offlineLogDao.insertOrReplace(offlineLog);
    }

    /**
     * Deleting first lets the plain insert reuse the entity's key, so the stored row is replaced
     * by this one.
     */
    public void replacePark(Park parkBeans) {
        parkDao.delete(parkBeans);
        parkDao.insert(parkBeans);
    }

    /**
     * Inserts only when no cached entry has the same name; an existing entry with that name is
     * left unchanged, so this method never creates a duplicate by name.
     */
    public void saveSearchCache(SearchCache searchCache) {
        QueryBuilder<SearchCache> queryBuilder = searchCacheDao.queryBuilder();
        queryBuilder.where(SearchCacheDao.Properties.Name.eq(searchCache.getName()));
        List<SearchCache> all = queryBuilder.list();
        if (all == null || all.size() <= 0)
            searchCacheDao.insertOrReplace(searchCache);
    }

    /**
     * Upserts by name: a new name is inserted, while an existing one makes the passed entity take
     * the stored row's id and overwrite that row, so a caller that sets a newer Date moves the
     * entry to the top of getSearchParkCaches.
     */
    public void saveSearchParkCache(SearchParkCache searchParkCache) {
        QueryBuilder<SearchParkCache> queryBuilder = searchParkCacheDao.queryBuilder();
        queryBuilder.where(SearchParkCacheDao.Properties.Name.eq(searchParkCache.getName()));
        List<SearchParkCache> all = queryBuilder.list();
        if (all == null || all.size() <= 0)
            searchParkCacheDao.insert(searchParkCache);
        else {
            searchParkCache.setId(all.get(0).getId());
            searchParkCacheDao.update(searchParkCache);
        }
    }

    /**
     * Caches the session and rewrites the session table so that it holds only this row.
     */
    public void saveSession(Session session) {
        this.session = session;
        persistSession();
    }

    public void deleteOfflineLog(Long id) {
        offlineLogDao.deleteByKey(id);
    }

    public void deleteLocation(String guid) {
        QueryBuilder<Location> queryBuilder = locationDao.queryBuilder();
        queryBuilder.where(LocationDao.Properties.Guid.eq(guid));
        // Runs one SQL delete for all rows with this guid; entities that are already loaded stay
        // in the session's identity scope.
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * The table ends up holding exactly the given list; the inserts share one transaction, and the
     * delete runs separately before them.
     */
    public void replaceDictionaries(List<Dictionary> dictionaries) {
        dictionaryDao.deleteAll();
        dictionaryDao.insertInTx(dictionaries);
    }

    /**
     * Looks up by the Android key and returns the first match's guid, or an empty string when
     * nothing matches.
     */
    public String getDictionaryGuid(String android) {
        QueryBuilder<Dictionary> queryBuilder = dictionaryDao.queryBuilder();
        queryBuilder.where(DictionaryDao.Properties.Android.eq(android));
        List<Dictionary> list = queryBuilder.list();
        if (list != null && list.size() > 0) return list.get(0).getGuid();
        return "";
    }

    public void clearJurisdictions() {
        jurisdictionDao.deleteAll();
    }

    public void deletePark(Park parkBean) {
        parkDao.delete(parkBean);
    }

    public void replaceDoorLists(List<DoorList> doorLists) {
        doorListDao.deleteAll();
        doorListDao.insertInTx(doorLists);
    }

    /**
     * True when at least one menu row matches both the url and the jurisdiction id.
     */
    public boolean hasMenu(String url, String jurisdiction) {
        QueryBuilder<Menu> queryBuilder = menuDao.queryBuilder();
        queryBuilder.where(MenuDao.Properties.Url.eq(url), MenuDao.Properties.JurisdictionID.eq(jurisdiction));
        List<Menu> list = queryBuilder.list();
        return list != null && list.size() > 0;
    }

    /**
     * Returns the end date of the first door-list row for the park, or an empty string when the
     * park has none.
     */
    public String getDoorListEndDate(String parkGuid) {
        QueryBuilder<DoorList> queryBuilder = doorListDao.queryBuilder();
        queryBuilder.where(DoorListDao.Properties.ParkGuid.eq(parkGuid));
        List<DoorList> all = queryBuilder.list();
        if (all != null && all.size() > 0) {
            return all.get(0).getEndDate();
        } else {
            return "";
        }
    }

    public void clearSearchCaches() {
        searchCacheDao.deleteAll();
    }

    /**
     * Preferences are reopened on every call, but the DAOs are wired only once: a non-null
     * sessionDao marks init as done, and the stored context stays the one from the first call.
     */
    public void init(Context context) {
        preferences = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        if (sessionDao != null) {
            return;
        }
        this.context = context;
        sessionDao = getDaoSession(context).getSessionDao();
        // getDaoSession has just guaranteed that daoSession is set, so the remaining DAOs are read
        // from the static field.
        sessionDao = daoSession.getSessionDao();
        jurisdictionDao = daoSession.getJurisdictionDao();
        locationDao = daoSession.getLocationDao();
        doorListDao = daoSession.getDoorListDao();
        offlineLogDao = daoSession.getOfflineLogDao();
        menuDao = daoSession.getMenuDao();
        parkDao = daoSession.getParkDao();
        dictionaryDao = daoSession.getDictionaryDao();

        searchCacheDao = daoSession.getSearchCacheDao();
        searchParkCacheDao = daoSession.getSearchParkCacheDao();

    }

    public void replaceJurisdictions(List<Jurisdiction> jurisdictions) {
        jurisdictionDao.deleteAll();
        jurisdictionDao.insertInTx(jurisdictions);
    }

    public String getDictionaryValue(String value) {
        QueryBuilder<Dictionary> queryBuilder = dictionaryDao.queryBuilder();
        queryBuilder.where(DictionaryDao.Properties.Android.eq(value));
        List<Dictionary> list = queryBuilder.list();
        if (list != null && list.size() > 0) return list.get(0).getValue();
        return "";
    }

    public void clearSearchParkCaches() {
        searchParkCacheDao.deleteAll();
    }

    public void replaceMenus(List<Menu> menus) {
        menuDao.deleteAll();
        menuDao.insertInTx(menus);
    }

    /**
     * Removes the stored row as well as the cached object, so getSession and isGuest query the
     * table again and find nothing.
     */
    public void clearSession() {
        sessionDao.deleteAll();
        session = null;
    }

    public void setUserInfoId(String userInfoId) {
        this.userInfoId = userInfoId;
    }

    /**
     * Updates each row matched by its entity key, all in one transaction.
     */
    public void updateLocations(final List<Location> locationList) {
        locationDao.updateInTx(locationList);
    }

    public String getUserInfoId() {
        return userInfoId;
    }

    /**
     * Returns null instead of an empty list if init has not yet run.
     */
    public List<DoorList> getDoorLists() {
        if (doorListDao != null) {
            return doorListDao.queryBuilder().list();
        } else {
            return null;
        }
    }

    /**
     * Resolves in three steps: the cached object, then the table row matching all three preference
     * keys, then a newly built guest jurisdiction. Example: after clearJurisdiction, with keys
     * saved by saveJurisdiction, the matching row is reloaded; if clearJurisdictions emptied the
     * table, the fallback is built from the same keys. unique() throws if more than one row
     * matches.
     */
    public Jurisdiction getJurisdiction() {
        if (jurisdiction == null) {
            QueryBuilder<Jurisdiction> queryBuilder = jurisdictionDao.queryBuilder();
            queryBuilder.where(JurisdictionDao.Properties.Guid.eq(preferences.getString("JurisdictionID", "")), JurisdictionDao.Properties.BodyID.eq(preferences.getString("BodyID", "")), JurisdictionDao.Properties.SystemCategoryID.eq(preferences.getString("SystemCategoryID", "")));
            jurisdiction = queryBuilder.unique();
        }

        if (jurisdiction == null) {
            // The fallback takes its ids from preferences, its body and park names from
            // getParkBean and its names from fixed strings, and is flagged with setIsYouKe(true).
            // It is cached, so later calls return it until clearJurisdiction or saveJurisdiction
            // replaces it.
            jurisdiction = new Jurisdiction();
            jurisdiction.setGuid(preferences.getString("JurisdictionID", ""));
            jurisdiction.setName("游客");
            jurisdiction.setBodyID(preferences.getString("BodyID", ""));
            jurisdiction.setBodyName(getParkBean().getName());
            jurisdiction.setParkID(preferences.getString("BodyID", ""));
            jurisdiction.setParkName(getParkBean().getName());
            jurisdiction.setSystemCategoryID(preferences.getString("SystemCategoryID", ""));
            jurisdiction.setSysteCategorymName("易安居业主版");
            jurisdiction.setIsYouKe(true);
        }
        return jurisdiction;
    }

    public List<Jurisdiction> getJurisdictions() {
        if (jurisdictionDao != null) return jurisdictionDao.queryBuilder().list();
        else return null;
    }

    public List<OfflineLog> getOfflineLogs() {
        return offlineLogDao.queryBuilder().list();
    }

    /**
     * Returns the bean set through setParkBean, or else a new one filled from the ParkBeanId and
     * ParkBeanName preferences; that fallback is not cached.
     */
    public ParkBean getParkBean() {
        ParkBean parkBean = this.parkBean;
        if (parkBean == null) {
            parkBean = new ParkBean();
            parkBean.setGuid(preferences.getString("ParkBeanId", ""));
            parkBean.setName(preferences.getString("ParkBeanName", ""));
        }
        return parkBean;
    }

    public List<Park> getParks() {
        return parkDao.queryBuilder().list();
    }

    public List<SearchCache> getSearchCaches() {
        return searchCacheDao.queryBuilder().list();
    }

    public List<SearchParkCache> getSearchParkCaches() {
        QueryBuilder<SearchParkCache> queryBuilder = searchParkCacheDao.queryBuilder();
        // Sorted newest first by Date.
        queryBuilder.orderDesc(SearchParkCacheDao.Properties.Date);
        return queryBuilder.list();
    }

    /**
     * Loads the single stored session on first use and caches it; stays null while the table is
     * empty.
     */
    public Session getSession() {
        if (session == null) session = sessionDao.queryBuilder().unique();
        return session;
    }

    /**
     * The user counts as a guest when no session is stored or the session's guid is "0".
     */
    public boolean isGuest() {
        if (session == null)
            session = sessionDao.queryBuilder().unique();
        if (session == null) {
            return true;
        }
        return "0".equals(session.getGuid());
    }

    /**
     * Loads every row just to test whether any exist; true when at least one dictionary entry is
     * stored.
     */
    public boolean hasDictionaries() {
        return dictionaryDao.loadAll().size() > 0;
    }

    /**
     * Delete-then-insert keeps the session table at one row, which the unique() queries in
     * getSession and isGuest depend on.
     */
    public void persistSession() {
        sessionDao.deleteAll();
        sessionDao.insertOrReplace(session);
    }
}
