package com.lanraren.genesync.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps the logged-in user's data (stored as Gson JSON) and a few app flags in SharedPreferences.
 *
 * @param <T> type of the stored login data
 */
public class SharePreferenceManager<T> {

    private static final String PREFS_NAME = "genesync_user";
    private static final String KEY_USER_LOGIN_DATA = "user_login_data";
    private static final String KEY_IS_NOTIFICATION = "is_notification";
    private static final String KEY_IS_DNA_FLAG = "is_dna_flag";
    private static final String KEY_FOOD_PLANNER_FLAG = "food_planner_flag";
    private static final String KEY_IS_DNA_REPORT_READY = "is_dna_report_ready";
    private static final String KEY_VERSION_NAME = "version_name";
    private static final String KEY_FLAG_FOR_REDIRECTION = "flag_for_redirection";
    private static final String KEY_SUB_API_CALLED = "sub_api_called";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public SharePreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the user's data; it stays until clearUserLoginData().
     */
    public void saveUserLoginData(T data) {
        preferences.edit().putString(KEY_USER_LOGIN_DATA, gson.toJson(data)).apply();
    }

    /**
     * @return a fresh copy of the stored user's data (changes need saveUserLoginData), or null
     * when nobody is logged in
     */
    public T getUserLoginData(Class<T> type) {
        String json = preferences.getString(KEY_USER_LOGIN_DATA, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    public boolean isUserLogin() {
        return preferences.getString(KEY_USER_LOGIN_DATA, null) != null;
    }

    public void clearUserLoginData() {
        preferences.edit().remove(KEY_USER_LOGIN_DATA).apply();
    }

    /**
     * Set when a push message arrives.
     */
    public void saveIsNotification(boolean isNotification) {
        preferences.edit().putBoolean(KEY_IS_NOTIFICATION, isNotification).apply();
    }

    public boolean getIsNotification() {
        return preferences.getBoolean(KEY_IS_NOTIFICATION, false);
    }

    public void saveIsDnaFlag(boolean isDnaFlag) {
        preferences.edit().putBoolean(KEY_IS_DNA_FLAG, isDnaFlag).apply();
    }

    public boolean getIsDnaFlag() {
        return preferences.getBoolean(KEY_IS_DNA_FLAG, false);
    }

    public void saveFoodPlannerFlag(boolean foodPlannerFlag) {
        preferences.edit().putBoolean(KEY_FOOD_PLANNER_FLAG, foodPlannerFlag).apply();
    }

    public boolean getFoodPlannerFlag() {
        return preferences.getBoolean(KEY_FOOD_PLANNER_FLAG, false);
    }

    public void saveIsDnaReportReady(boolean isDnaReportReady) {
        preferences.edit().putBoolean(KEY_IS_DNA_REPORT_READY, isDnaReportReady).apply();
    }

    public void saveVersionName(String versionName) {
        preferences.edit().putString(KEY_VERSION_NAME, versionName).apply();
    }

    /**
     * Which screen the last push notification leads to ("dashboard", "conversation", ...).
     */
    public void saveFlagForRedirection(String flag) {
        preferences.edit().putString(KEY_FLAG_FOR_REDIRECTION, flag).apply();
    }

    /**
     * Forgets that the subscription status was already fetched, so it is fetched again.
     */
    public void clearSubAPICalled() {
        preferences.edit().remove(KEY_SUB_API_CALLED).apply();
    }
}
