package com.lanraren.genesync.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.lanraren.genesync.R;
import com.lanraren.genesync.network.WebServices;

/**
 * App-wide settings kept in SharedPreferences: the backend base address (ends with "/", the REST
 * prefix "api/" is added by the callers) and the Nutritionix app id/key.
 * <p>
 * getAppUrl() takes no Context, so the application context is kept here once any Context has been
 * handed in: by init() (call it from the launcher before the first request) or by one of the
 * setters. Until setAppUrl stores an address, the default is the string resource app_url.
 */
public class Utils {

    private static final String PREFS_NAME = "app_settings";
    private static final String KEY_APP_URL = "app_url";
    private static final String KEY_X_APP_ID = "x_app_id";
    private static final String KEY_X_APP_KEY = "x_app_key";

    /**
     * Android version of this device, e.g. "11", sent with dashboard requests.
     */
    public static String androidOS = Build.VERSION.RELEASE;

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static SharedPreferences prefs() {
        return appContext == null ? null : appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return the stored backend address, else the app_url resource; null only if no Context was
     * ever given to this class
     */
    public static String getAppUrl() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return null;
        }
        String url = prefs.getString(KEY_APP_URL, null);
        return url != null ? url : appContext.getString(R.string.app_url);
    }

    /**
     * Stores the backend address; null removes it, so the default applies again.
     */
    /** A setting from the app's resources, such as an outside API's address. */
    public static String getSetting(int resId) {
        return appContext.getString(resId);
    }

    public static void setAppUrl(Context context, String url) {
        init(context);
        SharedPreferences.Editor editor = prefs().edit();
        if (url == null) {
            editor.remove(KEY_APP_URL);
        } else {
            editor.putString(KEY_APP_URL, url);
        }
        editor.apply();
        // the requests made without Retrofit read the address from WebServices
        WebServices.PRIMARY_URL = getAppUrl();
        WebServices.BASE_URL = WebServices.PRIMARY_URL + "api/";
    }

    public static String getXAppId() {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(KEY_X_APP_ID, null);
    }

    public static void setXAppId(Context context, String appId) {
        init(context);
        prefs().edit().putString(KEY_X_APP_ID, appId).apply();
    }

    public static String getXAppKey() {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(KEY_X_APP_KEY, null);
    }

    public static void setXAppKey(Context context, String appKey) {
        init(context);
        prefs().edit().putString(KEY_X_APP_KEY, appKey).apply();
    }

    /**
     * @return e.g. "Google Pixel 4", the model alone when it already starts with the maker's name
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String s) {
        if (s == null || s.isEmpty()) {
            return "";
        }
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * Two-button dialog that cannot be dismissed otherwise; the listener gets true for the
     * positive button and false for the negative one.
     */
    public static void showCustomDialog(Context context, String title, String message,
                                        String positiveText, String negativeText,
                                        final DialogCallBackListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.selectionValue(true);
                    }
                })
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.selectionValue(false);
                    }
                })
                .show();
    }
}
