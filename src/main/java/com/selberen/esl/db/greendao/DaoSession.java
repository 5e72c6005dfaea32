package com.selberen.esl.db.greendao;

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

import i.c.a.c.d_2;
import i.c.a.c_2;
import i.c.a.d.a_2;

import java.util.Map;

/**
 * Holds one config and one DAO for each of the ten entities. The getters always return the same
 * DAO instances built in the constructor.
 */
public class DaoSession extends c_2 {

    private final a_2 dictionaryDaoConfig;
    private final a_2 doorListDaoConfig;
    private final a_2 jurisdictionDaoConfig;
    private final a_2 locationDaoConfig;
    private final a_2 menuDaoConfig;
    private final a_2 offlineLogDaoConfig;
    private final a_2 parkDaoConfig;
    private final a_2 searchCacheDaoConfig;
    private final a_2 searchParkCacheDaoConfig;
    private final a_2 sessionDaoConfig;

    private final DictionaryDao dictionaryDao;
    private final DoorListDao doorListDao;
    private final JurisdictionDao jurisdictionDao;
    private final LocationDao locationDao;
    private final MenuDao menuDao;
    private final OfflineLogDao offlineLogDao;
    private final ParkDao parkDao;
    private final SearchCacheDao searchCacheDao;
    private final SearchParkCacheDao searchParkCacheDao;
    private final SessionDao sessionDao;

    /**
     * daoConfigMap must contain an entry for all ten DAO classes. A missing entry makes get return
     * null, and the clone call then throws NullPointerException.
     */
    public DaoSession(i.c.a.b.a_2 db, d_2 type, Map<Class<? extends i.c.a.a_2<?, ?>>, a_2>
            daoConfigMap) {
        super(db);

        // The session works on the result of clone, not on the map entry itself. Every later call
        // on this config goes to that object.
        dictionaryDaoConfig = daoConfigMap.get(DictionaryDao.class).clone();
        // The session's type is passed to each config before any DAO is built from it below.
        dictionaryDaoConfig.a(type);

        doorListDaoConfig = daoConfigMap.get(DoorListDao.class).clone();
        doorListDaoConfig.a(type);

        jurisdictionDaoConfig = daoConfigMap.get(JurisdictionDao.class).clone();
        jurisdictionDaoConfig.a(type);

        locationDaoConfig = daoConfigMap.get(LocationDao.class).clone();
        locationDaoConfig.a(type);

        menuDaoConfig = daoConfigMap.get(MenuDao.class).clone();
        menuDaoConfig.a(type);

        offlineLogDaoConfig = daoConfigMap.get(OfflineLogDao.class).clone();
        offlineLogDaoConfig.a(type);

        parkDaoConfig = daoConfigMap.get(ParkDao.class).clone();
        parkDaoConfig.a(type);

        searchCacheDaoConfig = daoConfigMap.get(SearchCacheDao.class).clone();
        searchCacheDaoConfig.a(type);

        searchParkCacheDaoConfig = daoConfigMap.get(SearchParkCacheDao.class).clone();
        searchParkCacheDaoConfig.a(type);

        sessionDaoConfig = daoConfigMap.get(SessionDao.class).clone();
        sessionDaoConfig.a(type);

        // DAOs are built only after all ten configs are prepared. Each DAO also gets this session.
        dictionaryDao = new DictionaryDao(dictionaryDaoConfig, this);
        doorListDao = new DoorListDao(doorListDaoConfig, this);
        jurisdictionDao = new JurisdictionDao(jurisdictionDaoConfig, this);
        locationDao = new LocationDao(locationDaoConfig, this);
        menuDao = new MenuDao(menuDaoConfig, this);
        offlineLogDao = new OfflineLogDao(offlineLogDaoConfig, this);
        parkDao = new ParkDao(parkDaoConfig, this);
        searchCacheDao = new SearchCacheDao(searchCacheDaoConfig, this);
        searchParkCacheDao = new SearchParkCacheDao(searchParkCacheDaoConfig, this);
        sessionDao = new SessionDao(sessionDaoConfig, this);

        // Entries are keyed by entity class, whereas daoConfigMap is keyed by DAO class. An entity
        // added to the schema needs an entry in both places.
        registerDao(Dictionary.class, dictionaryDao);
        registerDao(DoorList.class, doorListDao);
        registerDao(Jurisdiction.class, jurisdictionDao);
        registerDao(Location.class, locationDao);
        registerDao(Menu.class, menuDao);
        registerDao(OfflineLog.class, offlineLogDao);
        registerDao(Park.class, parkDao);
        registerDao(SearchCache.class, searchCacheDao);
        registerDao(SearchParkCache.class, searchParkCacheDao);
        registerDao(Session.class, sessionDao);
    }
    
    /**
     * Every config held by this session must be listed here. A config left out would miss the a()
     * call that the others receive.
     */
    public void clear() {
        dictionaryDaoConfig.a();
        doorListDaoConfig.a();
        jurisdictionDaoConfig.a();
        locationDaoConfig.a();
        menuDaoConfig.a();
        offlineLogDaoConfig.a();
        parkDaoConfig.a();
        searchCacheDaoConfig.a();
        searchParkCacheDaoConfig.a();
        sessionDaoConfig.a();
    }

    public DictionaryDao getDictionaryDao() {
        return dictionaryDao;
    }

    public DoorListDao getDoorListDao() {
        return doorListDao;
    }

    public JurisdictionDao getJurisdictionDao() {
        return jurisdictionDao;
    }

    public LocationDao getLocationDao() {
        return locationDao;
    }

    public MenuDao getMenuDao() {
        return menuDao;
    }

    public OfflineLogDao getOfflineLogDao() {
        return offlineLogDao;
    }

    public ParkDao getParkDao() {
        return parkDao;
    }

    public SearchCacheDao getSearchCacheDao() {
        return searchCacheDao;
    }

    public SearchParkCacheDao getSearchParkCacheDao() {
        return searchParkCacheDao;
    }

    public SessionDao getSessionDao() {
        return sessionDao;
    }

}
