/*
 * Holds one patient's celebration state in memory and persists it in the private preferences file
 * "App_data_celebration". The state covers water, salt and drop "shown" flags with their dates, a
 * water total, weight figures, an avatar counter and a mute flag. restoreState loads the file over
 * the fields and saveState writes them back; both return this, so either can be chained straight
 * after the constructor. showConfeti runs a confetti burst over a given view group with a long
 * toast and, unless muted, an applause sound.
 */
package com.lanraren.genesync.celebration;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.view.ViewGroup;

import com.lanraren.genesync.R;
import com.github.jinatonic.confetti.CommonConfetti;
import com.elnebex.lib.dialogs.Messages;

public class CelebrationStore {

    private static final String TAG = "CelebrationStore";

    /**
     * Used for the preferences file, colour resources, toasts and the media player.
     */
    private Context context;
    private boolean isWaterShown, isSaltShown, isDropShown;
    private int totalWater;
    private int avatarImgCount;
    private boolean mute;
    private String date, weightToGo, patientID;
    private String waterDate, saltDate, dropDate;
    private float currentWeight = 0f;

    public CelebrationStore(Context context) {
        this.context = context;
        isWaterShown = isSaltShown = isDropShown = false;
        patientID = date = waterDate = saltDate = dropDate = null;
        totalWater = 0;
        weightToGo = null;
        // -1 is the starting avatar count; restoreState keeps it when the file has no
        // "avatar_count" key.
        avatarImgCount = -1;
        mute = false;
    }

    public CelebrationStore saveState() {
        // Nothing is written until a patient id is set, so a store that never gets an id leaves
        // the file as it was.
        if (patientID != null) {
            SharedPreferences sp = context.getSharedPreferences("App_data_celebration", Activity.MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putBoolean("water", isWaterShown);
            editor.putBoolean("salt", isSaltShown);
            editor.putBoolean("drop", isDropShown);
            editor.putString("patient_id", patientID);
            editor.putInt("total_water", totalWater);
            editor.putFloat("current_weight", currentWeight);
            // For a null string value, the editor removes the key, so a later restoreState falls
            // back to its defaults for it.
            editor.putString("weight_go", weightToGo);

            editor.putString("date", date);
            editor.putString("water_date", waterDate);
            editor.putString("drop_date", dropDate);
            editor.putString("salt_date", saltDate);

            editor.putInt("avatar_count", avatarImgCount);
            editor.putBoolean("mute_f", mute);

            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so saveState does not wait for the write.
            editor.apply();
        }
        return this;
    }

    public CelebrationStore restoreState() {
        SharedPreferences sp = context.getSharedPreferences("App_data_celebration", Activity.MODE_PRIVATE);
        // Missing keys fall back to the current field values, so restoring from an empty file
        // keeps whatever is already held.
        isWaterShown = sp.getBoolean("water", isWaterShown);
        isSaltShown = sp.getBoolean("salt", isSaltShown);
        isDropShown = sp.getBoolean("drop", isDropShown);

        date = sp.getString("date", date);
        waterDate = sp.getString("water_date", waterDate);
        saltDate = sp.getString("salt_date", saltDate);
        dropDate = sp.getString("drop_date", dropDate);
        // totalWater, currentWeight and weightToGo instead reset to 0, 0f and null when their keys
        // are missing, replacing any value set before the call.
        totalWater = sp.getInt("total_water", 0);

        currentWeight = sp.getFloat("current_weight", 0f);
        weightToGo = sp.getString("weight_go", null);
        patientID = sp.getString("patient_id", patientID);
        avatarImgCount = sp.getInt("avatar_count", avatarImgCount);
        mute = sp.getBoolean("mute_f", mute);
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

    public void showConfeti(ViewGroup parent, String message) {
        final Resources res = context.getResources();
        // Four app colour resources colour the confetti; oneShot runs the animation once rather
        // than continuously.
        CommonConfetti.rainingConfetti(parent, new int[] { res.getColor(R.color.accent), res.getColor(R.color.primary), res.getColor(R.color.primary_light), res.getColor(R.color.primary_dark) }).oneShot();

        Messages.showToastLongDuration(context, message);
        // The mute flag gates only the sound; the confetti and toast still appear.
        if (!mute) {
            playCelebrationSound();
        }
    }

    private void playCelebrationSound() {
        final MediaPlayer mp = MediaPlayer.create(context, R.raw.applause_sound);

        // The listener resets and releases the player once playback ends, so each call creates its
        // own player and frees it after the clip.
        mp.setOnCompletionListener(new OnCompletionListener() {

            public void onCompletion(MediaPlayer mp) {
                mp.reset();
                mp.release();
            }

        });

        try {
            // Playback is started on a new thread rather than the calling one.
            new Thread(new Runnable() {
                public void run() {
                    mp.start();

                }
            }).start();
        } catch (Exception e) {

        }
    }

}
