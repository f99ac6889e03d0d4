package com.jalrevan.superclean.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalrevan.superclean.App;

/**
 * The user's state, kept in SharedPreferences. Calls without a Context use the application's.
 */
public final class UserData {

    /** Rubbish cleaning is suggested again once the last clean is older than this. */
    private static final long RUBBISH_CLEAN_INTERVAL = 60 * 60 * 1000L;

    private UserData() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }

    public static boolean hasFinishGuide() {
        return prefs(App.getContext()).getBoolean("finish_guide", false);
    }

    public static void saveFinishGuide() {
        prefs(App.getContext()).edit().putBoolean("finish_guide", true).apply();
    }

    public static boolean hasFinishNewGuide() {
        return prefs(App.getContext()).getBoolean("finish_new_guide", false);
    }

    public static void saveFinishNewGuide() {
        prefs(App.getContext()).edit().putBoolean("finish_new_guide", true).apply();
    }

    public static void saveLaseBoostTime(long time) {
        prefs(App.getContext()).edit().putLong("last_boost_time", time).apply();
    }

    public static void setBoostNumb(String boostNumb) {
        prefs(App.getContext()).edit().putString("boost_numb", boostNumb).apply();
    }

    public static boolean isAgree(Context context) {
        return prefs(context).getBoolean("agree", false);
    }

    public static void setIsAgree(Context context, boolean agree) {
        prefs(context).edit().putBoolean("agree", agree).apply();
    }

    public static int getLastScan(Context context) {
        return prefs(context).getInt("last_scan", -1);
    }

    public static void setLastScan(Context context, int scan) {
        prefs(context).edit().putInt("last_scan", scan).apply();
    }

    /**
     * True when no rubbish clean was stored or the last one is older than the interval.
     */
    public static boolean isNeedRubbishClean(Context context) {
        long last = prefs(context).getLong("last_rubbish_clean_time", 0);
        return System.currentTimeMillis() - last > RUBBISH_CLEAN_INTERVAL;
    }
}
