/*
 * Keeps a patient's celebration state in memory and persists it in the private preferences file
 * "App_data_celebration", under the same keys CelebrationStore uses, so each class reads what the
 * other wrote. It adds two flags, stored as "is_all_point" and "is_monday". restoreState loads the
 * file over the fields and saveState writes them back; both return this for chaining. The
 * preferences are opened through the application context, and the handle is kept in a field that
 * each save or restore reassigns. showConfeti logs, runs a confetti burst with a long toast and,
 * unless muted, plays an applause sound.
 */
package com.lanraren.genesync.celebration;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.util.Log;
import android.view.ViewGroup;

import com.lanraren.genesync.R;
import com.github.jinatonic.confetti.CommonConfetti;
import com.elnebex.lib.dialogs.Messages;

public class MaintCelebrationStore {

    private static final String TAG = "CelebrationStore";

    private Context context;
    private boolean isWaterShown, isSaltShown, isDropShown, isAllPointConfeti;
    private int totalWater;
    private int avatarImgCount;
    private boolean mute;
    private String date, weightToGo, patientID;
    private String waterDate, saltDate, dropDate;
    private float currentWeight = 0f;
    /**
     * Reassigned on every saveState and restoreState; nothing else reads it.
     */
    private SharedPreferences sharePreferenceManager;
    private boolean isMondayShown;

    public MaintCelebrationStore(Context context) {
        this.context = context;
        isWaterShown = isSaltShown = isDropShown = false;
        patientID = date = waterDate = saltDate = dropDate = null;
        totalWater = 0;
        weightToGo = null;
        // -1 is the starting avatar count; restoreState keeps it when "avatar_count" is absent.
        avatarImgCount = -1;
        mute = false;
        isAllPointConfeti = false;
        isMondayShown = false;
    }

    public MaintCelebrationStore saveState() {
        // Without a patient id nothing is written, so a fresh store that is never given one does
        // not touch the file.
        if (patientID != null) {
            // The application context is used, so the handle does not depend on the lifetime of
            // the context passed in.
            sharePreferenceManager = context.getApplicationContext().getSharedPreferences("App_data_celebration", Activity.MODE_PRIVATE);
            Editor editor = sharePreferenceManager.edit();
            editor.putBoolean("water", isWaterShown);
            editor.putBoolean("salt", isSaltShown);
            editor.putBoolean("drop", isDropShown);
            editor.putBoolean("is_all_point", isAllPointConfeti);
            editor.putString("patient_id", patientID);
            editor.putInt("total_water", totalWater);
            editor.putFloat("current_weight", currentWeight);
            // For a null string value, the editor removes the key rather than storing null, and
            // restoreState then uses its fallback.
            editor.putString("weight_go", weightToGo);

            editor.putString("date", date);
            editor.putString("water_date", waterDate);
            editor.putString("drop_date", dropDate);
            editor.putString("salt_date", saltDate);

            editor.putInt("avatar_count", avatarImgCount);
            editor.putBoolean("mute_f", mute);
            editor.putBoolean("is_monday", isMondayShown);
            // apply commits to memory at once and writes to disk in the background, so the call
            // returns without waiting.
            editor.apply();
        }
        return this;
    }

    public MaintCelebrationStore restoreState() {
        sharePreferenceManager = context.getApplicationContext().getSharedPreferences("App_data_celebration", Activity.MODE_PRIVATE);
        // Absent keys fall back to the current field values, so an empty file leaves the fields as
        // they were.
        isWaterShown = sharePreferenceManager.getBoolean("water", isWaterShown);
        isSaltShown = sharePreferenceManager.getBoolean("salt", isSaltShown);
        isDropShown = sharePreferenceManager.getBoolean("drop", isDropShown);
        isAllPointConfeti = sharePreferenceManager.getBoolean("is_all_point", isAllPointConfeti);
        date = sharePreferenceManager.getString("date", date);
        waterDate = sharePreferenceManager.getString("water_date", waterDate);
        saltDate = sharePreferenceManager.getString("salt_date", saltDate);
        dropDate = sharePreferenceManager.getString("drop_date", dropDate);
        // totalWater, currentWeight and weightToGo are the exceptions: absent keys reset them to
        // 0, 0f and null whatever they held before.
        totalWater = sharePreferenceManager.getInt("total_water", 0);

        currentWeight = sharePreferenceManager.getFloat("current_weight", 0f);
        weightToGo = sharePreferenceManager.getString("weight_go", null);
        patientID = sharePreferenceManager.getString("patient_id", patientID);
        avatarImgCount = sharePreferenceManager.getInt("avatar_count", avatarImgCount);
        mute = sharePreferenceManager.getBoolean("mute_f", mute);
        isMondayShown = sharePreferenceManager.getBoolean("is_monday", isMondayShown);
        return this;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public String getPatientID() {
        return patientID;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID;
    }

    public boolean isWaterShown() {
        return isWaterShown;
    }

    public void setWaterShown(boolean waterShown) {
        isWaterShown = waterShown;
    }

    public boolean isSaltShown() {
        return isSaltShown;
    }

    public void setSaltShown(boolean saltShown) {
        isSaltShown = saltShown;
    }

    public boolean isDropShown() {
        return isDropShown;
    }

    public void setDropShown(boolean dropShown) {
        isDropShown = dropShown;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTotalWater() {
        return totalWater;
    }

    public void setTotalWater(int totalWater) {
        this.totalWater = totalWater;
    }

    public float getCurrentWeight() {
        return currentWeight;
    }

    public void setCurrentWeight(float currentWeight) {
        this.currentWeight = currentWeight;
    }

    public String getDropDate() {
        return dropDate;
    }

    public void setDropDate(String dropDate) {
        this.dropDate = dropDate;
    }

    public String getSaltDate() {
        return saltDate;
    }

    public void setSaltDate(String saltDate) {
        this.saltDate = saltDate;
    }

    public String getWaterDate() {
        return waterDate;
    }

    public void setWaterDate(String waterDate) {
        this.waterDate = waterDate;
    }

    public String getWeightToGo() {
        return weightToGo;
    }

    public void setWeightToGo(String weightToGo) {
        this.weightToGo = weightToGo;
    }

    public int getAvatarImgCount() {
        return avatarImgCount;
    }

    public void setAvatarImgCount(int avatarImgCount) {
        this.avatarImgCount = avatarImgCount;
    }

    public boolean isAllPointConfeti() {
        return isAllPointConfeti;
    }

    public void setAllPointConfeti(boolean allPointConfeti) {
        isAllPointConfeti = allPointConfeti;
    }

    public boolean isMondayShown() {
        return isMondayShown;
    }

    public void setMondayShown(boolean mondayShown) {
        isMondayShown = mondayShown;
    }

    public void showConfeti(ViewGroup parent, String message) {
        Log.d(TAG, "showing confetti");
        final Resources res = context.getResources();
        // Four app colour resources colour the confetti, and oneShot plays the burst a single
        // time.
        CommonConfetti.rainingConfetti(parent, new int[] { res.getColor(R.color.accent), res.getColor(R.color.primary), res.getColor(R.color.primary_light), res.getColor(R.color.primary_dark) }).oneShot();

        Messages.showToastLongDuration(context, message);
        // Muting suppresses only the applause; the confetti and toast are shown in every case.
        if (!mute) {
            playCelebrationSound();
        }
    }

    private void playCelebrationSound() {
        final MediaPlayer mp = MediaPlayer.create(context, R.raw.applause_sound);

        // Once the clip finishes, the player is reset and released, so every call creates a new
        // player and frees it.
        mp.setOnCompletionListener(new OnCompletionListener() {

            public void onCompletion(MediaPlayer mp) {
                mp.reset();
                mp.release();
            }

        });

        try {
            // Playback starts on a separate thread, so the caller does not call start itself.
            new Thread(new Runnable() {
                public void run() {
                    mp.start();

                }
            }).start();
        } catch (Exception e) {
            // An exception from starting the thread is logged under TAG and otherwise dropped, so
            // showConfeti still returns normally.
            Log.d(TAG, "Exception " + e.getMessage());
        }
    }
}
