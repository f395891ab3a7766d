/*
 * Keeps one boolean flag under the key hasShot in the private showcase_internal preferences file.
 * hasShot reads it and returns false until storeShot has written it.
 */
package com.lanraren.genesync.app.guide;

import android.content.Context;
import android.content.SharedPreferences;

public class ShotStateStore {

    private static final String PREFS_SHOWCASE_INTERNAL = "showcase_internal";
    private final Context context;

    public ShotStateStore(final Context context) {
        this.context = context;
    }

    public boolean hasShot() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_SHOWCASE_INTERNAL, Context.MODE_PRIVATE);
        return prefs.getBoolean("hasShot", false);
    }

    public void storeShot(boolean hasShot) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // hasShot call made right after already sees the new value.
        context.getSharedPreferences(PREFS_SHOWCASE_INTERNAL, Context.MODE_PRIVATE)
                .edit()
                .putBoolean("hasShot", hasShot)
                .apply();
    }
}
