package com.lanraren.genesync.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.lanraren.genesync.R;

/**
 * Posts push messages as system notifications that open the given Intent, and clears them.
 */
public class NotificationUtils {

    /**
     * The same id is used to create the channel and to build the notification; on Android 8 and
     * later a notification that names a channel that was never created is not shown.
     */
    private static final String CHANNEL_ID = "genesync_push";
    private static final String CHANNEL_NAME = "Messages";
    /**
     * Every message is posted under this one id, so notify replaces the notification already on
     * screen instead of adding another.
     */
    private static final int NOTIFICATION_ID = 100;

    private final Context mContext;

    public NotificationUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Shows one notification (each new one replaces the previous). timeStamp is the post time in
     * milliseconds; "0", empty or unreadable means now.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        // TextUtils.isEmpty also treats null as empty, so a message without text posts nothing and
        // plays nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Request code 0 is the same on every call, so the system reuses one PendingIntent;
        // FLAG_UPDATE_CURRENT swaps in the new intent's extras, so a tap opens the latest message
        // rather than the first.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 12 and later need an explicit mutability flag on a PendingIntent;
            // FLAG_IMMUTABLE exists only from Android 6, hence the version check.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, flags);

        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not reset it, so the user's sound or
            // importance choices for it survive this call on each message.
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_breakfast_notify)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setWhen(getTimeMilliSec(timeStamp))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        // The notification is removed when tapped (setAutoCancel above).
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Plays the device's default notification sound.
     */
    public void playNotificationSound() {
        try {
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(mContext, sound);
            // getRingtone can return null, for example when no default sound can be resolved, so
            // play is skipped then.
            if (ringtone != null) {
                ringtone.play();
            }
        } catch (Exception e) {
            // A playback failure is only logged and does not affect the notification already
            // posted.
            e.printStackTrace();
        }
    }

    /**
     * Removes every notification this app has posted.
     */
    public static void clearNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll cancels only this app's notifications, whatever ids they were posted under.
        manager.cancelAll();
    }

    private static long getTimeMilliSec(String timeStamp) {
        try {
            long millis = Long.parseLong(timeStamp);
            // Zero and negative values fall through to the current time, like text that does not
            // parse.
            if (millis > 0) {
                return millis;
            }
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        return System.currentTimeMillis();
    }
}
