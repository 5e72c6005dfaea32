/*
 * Keeps one shared instance that stores int values in the default PrefsStore file. getInstance
 * creates the instance lazily, and putInt and getInt pass straight through to that store.
 */
package app.cache;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CacheManager {
    /**
     * volatile makes the instance built inside the synchronized block visible to threads that take
     * the unlocked first check.
     */
    private static volatile CacheManager mCacheMgr = null;
    private PrefsStore mCacheSP = null;
    private final String uuidKey = "USER_QR_UUID";
    private Map<String,Object> cacheData = null;

    //Constructor
    private CacheManager(Context context) {
        mCacheSP = new PrefsStore(context);
        cacheData = new HashMap<String, Object>();
    }

    /**
     * Returns null while no instance exists and the context is null. Once the instance exists, the
     * context passed by later calls is ignored.
     */
    public static CacheManager getInstance(Context mContext) {
        if(mCacheMgr == null && mContext != null) {
            synchronized(CacheManager.class) {
                if(mCacheMgr == null && mContext != null)
                    mCacheMgr = new CacheManager(mContext);
            }
        }
        return mCacheMgr;
    }

    public void putInt(String key,int value){
        mCacheSP.putInt(key,value);
    }

    public int getInt(String key,int value){
        return mCacheSP.getInt(key,value);
    }
}
