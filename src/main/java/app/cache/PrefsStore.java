/*
 * Wraps one private SharedPreferences file, either "LLING_SDK_cache" or a file named by the
 * caller. The getters return the given default when a key is absent, and each put writes exactly
 * one key.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    //构建SharedPreferences
    private SharedPreferences prefs = null;
    private final String prefsName = "LLING_SDK_cache";

    public PrefsStore(Context mContext) {
        prefs = mContext.getSharedPreferences(prefsName,mContext.MODE_PRIVATE);
    }

    public PrefsStore(Context mContext,String configFile) {
        prefs = mContext.getSharedPreferences(configFile,mContext.MODE_PRIVATE);
    }

    public int getInt(String strName,int defValue) {
        return prefs.getInt(strName,defValue);
    }

    public String getString(String strName,String defValue) {
        return prefs.getString(strName,defValue);
    }

    public void putInt(String strName,int strVal){
        // commit writes to disk synchronously on the calling thread, and its boolean result is
        // discarded, so a failed write goes unreported here.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(strName,strVal);
        editor.commit();
    }

    public void putString(String strName,String strVal){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(strName,strVal);
        editor.commit();
    }
}
