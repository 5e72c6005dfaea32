/*
 * Keeps a static, app-wide map from a class key to one live Activity, backed by a LinkedHashMap so
 * iteration follows insertion order. Activities enter through addActivity and leave through
 * removeActivity or finishActivity. A second add under the same key replaces the first, and the
 * finishing helpers call finish() on stored instances and drop them from the map.
 */
package com.selberen.esl.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Description: 管理Activity的静态工具类
 */
public class ActivityStack {

    /** 存储所有Activity，管理、移除、获取 */
    public static HashMap<Class<?>, Activity> activities = new LinkedHashMap<>();

    /** 获取指定Activity实例对象 */
    public static <T extends Activity> T getActivity(Class<T> activityClass) {
        // Unchecked cast: returns null when nothing is stored under that key, and relies on
        // addActivity having stored an instance of the key class.
        return (T)activities.get(activityClass);
    }

    /**
     * 移除指定Activity
     *
     * @param activity activity实例
     */
    public static void removeActivity(Activity activity) {
        if (activities.containsValue(activity)) {
            activities.remove(activity.getClass());
        }
    }

    /**
     * 加入指定Activity到集合
     *
     * @param activity activity实例
     */
    public static void addActivity(Activity activity, Class<?> activityClass) {
        activities.put(activityClass, activity);
    }

    /**
     * 判断指定Activity是否未被销毁
     *
     * @param activityClass 要判断的Activity
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static <T extends Activity> boolean isActivityAlive(Class<T> activityClass) {
        Activity activity = getActivity(activityClass);
        // Alive means registered, not finishing and not destroyed; isDestroyed exists from API 17,
        // hence the TargetApi annotation.
        return !(activity == null || activity.isFinishing() || activity.isDestroyed());
    }

    /**
     * 销毁除指定Activity外的所有Activity，并清空集合
     */
    public static <T extends Activity> void finishOthers(Class<T> activityClass) {
        if (activities != null && activities.size() > 0) {
            for (Map.Entry<Class<?>, Activity> entry : activities.entrySet()) {
                // Keys are compared by reference, and activities already finishing are not
                // finished a second time.
                if (entry.getKey() != activityClass && !entry.getValue().isFinishing()) {
                    entry.getValue().finish();
                }
            }
        }
        // The map is emptied of the kept activity too, so it must be added again before
        // getActivity can find it.
        activities.clear();
    }

    /**
     * 销毁指定Activity并移出集合
     */
    public static <T extends Activity> void finishActivity(Class<T> activityClass) {
        Activity activity = activities.remove(activityClass);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
