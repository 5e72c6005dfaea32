/*
 * Holds one DAO instance per table for a unit of work, each with its own identity scope of cached
 * entities. The constructor copies the master's shared configuration for every DAO and attaches a
 * cache of the requested scope type. It then builds the DAO on that copy and registers it under
 * its entity class, so the base session's generic entity methods can find it. clear empties all
 * ten caches at once, while the DAOs themselves stay fixed for the session's life.
 */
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

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; they hold the identity scopes that clear()
     * empties.
     */
    private final DaoConfig dictionaryDaoConfig;
    private final DaoConfig doorListDaoConfig;
    private final DaoConfig jurisdictionDaoConfig;
    private final DaoConfig locationDaoConfig;
    private final DaoConfig menuDaoConfig;
    private final DaoConfig offlineLogDaoConfig;
    private final DaoConfig parkDaoConfig;
    private final DaoConfig searchCacheDaoConfig;
    private final DaoConfig searchParkCacheDaoConfig;
    private final DaoConfig sessionDaoConfig;

    /**
     * Each DAO is built on its config above and receives this session; the getters return these
     * same instances.
     */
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

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's shared config untouched, so this session gets its own
        // identity scope. get returns null, and this line throws, if DictionaryDao was not
        // registered in DaoMaster.
        dictionaryDaoConfig = daoConfigMap.get(DictionaryDao.class).clone();
        // With IdentityScopeType.Session, loading the same key twice through this session returns
        // the same cached object; with None no cache is kept.
        dictionaryDaoConfig.initIdentityScope(type);

        doorListDaoConfig = daoConfigMap.get(DoorListDao.class).clone();
        doorListDaoConfig.initIdentityScope(type);

        jurisdictionDaoConfig = daoConfigMap.get(JurisdictionDao.class).clone();
        jurisdictionDaoConfig.initIdentityScope(type);

        locationDaoConfig = daoConfigMap.get(LocationDao.class).clone();
        locationDaoConfig.initIdentityScope(type);

        menuDaoConfig = daoConfigMap.get(MenuDao.class).clone();
        menuDaoConfig.initIdentityScope(type);

        offlineLogDaoConfig = daoConfigMap.get(OfflineLogDao.class).clone();
        offlineLogDaoConfig.initIdentityScope(type);

        parkDaoConfig = daoConfigMap.get(ParkDao.class).clone();
        parkDaoConfig.initIdentityScope(type);

        searchCacheDaoConfig = daoConfigMap.get(SearchCacheDao.class).clone();
        searchCacheDaoConfig.initIdentityScope(type);

        searchParkCacheDaoConfig = daoConfigMap.get(SearchParkCacheDao.class).clone();
        searchParkCacheDaoConfig.initIdentityScope(type);

        sessionDaoConfig = daoConfigMap.get(SessionDao.class).clone();
        sessionDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config is ready, because each constructor takes its
        // config and the identity scope set on it.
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

        // Keyed by entity class, so a generic session call such as insert(dictionary) is routed to
        // dictionaryDao.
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
     * Empties every cache, so later loads reread rows from the database. Entity objects already
     * handed out keep their current field values.
     */
    public void clear() {
        dictionaryDaoConfig.clearIdentityScope();
        doorListDaoConfig.clearIdentityScope();
        jurisdictionDaoConfig.clearIdentityScope();
        locationDaoConfig.clearIdentityScope();
        menuDaoConfig.clearIdentityScope();
        offlineLogDaoConfig.clearIdentityScope();
        parkDaoConfig.clearIdentityScope();
        searchCacheDaoConfig.clearIdentityScope();
        searchParkCacheDaoConfig.clearIdentityScope();
        sessionDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the single DictionaryDao built in the constructor; repeated calls give the same
     * object.
     */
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
