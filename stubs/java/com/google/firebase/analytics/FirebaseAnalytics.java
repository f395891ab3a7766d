// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics. There is no
// analytics backend here: accepted events are written to the log and not kept.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Timeout and user id only label the line logEvent writes, unlike Firebase, which applies them to
 * sessions.
 */
public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";

        private Event() {
        }
    }

    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";

        private Param() {
        }
    }

    private static FirebaseAnalytics instance;

    private boolean collectionEnabled = true;
    private long sessionTimeoutMillis = 30 * 60 * 1000;
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Dropped while collection is disabled. */
    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            Log.i(TAG, "event " + name + " " + params + " user=" + userId
                    + " sessionTimeout=" + sessionTimeoutMillis + "ms");
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        // Kept in memory only; Firebase persists it across launches.
        collectionEnabled = enabled;
    }

    public void setSessionTimeoutDuration(long milliseconds) {
        sessionTimeoutMillis = milliseconds;
    }

    public void setUserId(String id) {
        userId = id;
    }
}
