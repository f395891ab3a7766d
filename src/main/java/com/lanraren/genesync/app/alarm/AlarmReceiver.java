/*
 * Turns alarm broadcasts into notifications. onReceive reads the alarm id and time extras, then
 * branches on the id. The water branch first asks isNotify whether the current time falls in the
 * stored sleeping window. The weight and appointment branches notify at once, and the visit-check
 * branch asks the server through getPatientAppointmentStatus and notifies only when the reply's
 * status is true. Each branch ends in notifyMe, which builds the notification, its tap intent and,
 * on Android O and later, its channel, while ids matching no case do nothing.
 */
package com.lanraren.genesync.app.alarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.common.LoginActivity;
import com.lanraren.genesync.myadk.SimpleAlarmManager;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.utility.TimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.lanraren.genesync.app.reminder.ReminderFragment;
import com.lanraren.genesync.app.appointment.BaseCardFormActivity;

public class AlarmReceiver extends WakefulBroadcastReceiver {



    @Override
    public void onReceive(Context context, Intent intent) {
        // dateParcel is null when the extra is absent; only the visit-check branch uses it.
        // Missing int extras default to 0.
        String dateParcel = intent.getStringExtra("date_parcel");
        int id = intent.getIntExtra("id_parcel", 0);
        int hour = intent.getIntExtra("hours_parcel", 0);
        int minutes = intent.getIntExtra("minute_parcel", 0);
        int seconds = intent.getIntExtra("seconds_parcel", 0);

        // hour, minutes and seconds are only logged; no branch reads them.
        Log.d("Alarm Receiver", hour + ":" + minutes + ":" + seconds + " Alarm ID :" + id);
        switch (id) {
            case ReminderFragment.WATER_ALARM_ID:
                // isNotify returns true inside the sleeping window, so the water reminder is
                // posted only when it returns false, which includes the case where no sleeping
                // time is stored.
                if (!isNotify(context)) {
                    // show water reminder unless it is sleeping time
                    notifyMe(context, id, "Water", "Please take a glass of water", R.drawable.ic_quick_add_water);
                }
                break;
            case ReminderFragment.WEIGHT_ALARM_ID:
                // show weight reminder
                notifyMe(context, id, "Weight", "Please update your today's weight", R.drawable.ic_quick_add_weight);
                break;
            case BaseCardFormActivity.APPOINTMENT_ALARM_ID:
                // show reminder about appointment
                notifyMe(context, id, "Appointment", "Please visit your doctor, \nYou have an appointment", R.drawable.ic_appointment);
                break;
            case BaseCardFormActivity.APPOINTMENT_VISIT_CHECK_ALARM_ID:
                // get appointment details
                getPatientAppointmentStatus(context, id, dateParcel);
                break;
        }
    }

    private void notifyMe(Context context, int id, String aTitle, String aPrintTxt, int icon) {
        try {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            mBuilder.setSmallIcon(icon);
            // The pattern is in milliseconds: wait 1000, then vibrate 1000.
            mBuilder.setVibrate(new long[]{1000, 1000});
            mBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
            mBuilder.setContentTitle(aTitle);
            mBuilder.setAutoCancel(true);
            mBuilder.setContentText(aPrintTxt);
            mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

            // The tap opens LoginActivity, not the dashboard; DashboardActivity only shapes the
            // back stack placed beneath it.
            Intent resultIntent = new Intent(context, LoginActivity.class);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // Adds the back stack for the Intent (but not the Intent itself)
            stackBuilder.addParentStack(DashboardActivity.class);

            // Adds the Intent that starts the Activity to the top of the stack
            stackBuilder.addNextIntent(resultIntent);
            // Request code 0 is shared by every notification from this receiver, and FLAG_ONE_SHOT
            // lets the PendingIntent be sent just once.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT);
            mBuilder.setContentIntent(resultPendingIntent);
            NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from API 26. Creating a channel whose id already exists leaves
            // it in place, so repeating this on every alarm is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The user-visible name of the channel.
                CharSequence name = "Channel human readable title";

                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel("123", name, importance);
                notificationManager.createNotificationChannel(mChannel);
            }
            // This id must match the channel created above, because on API 26 and later a
            // notification without a valid channel is not shown.
            mBuilder.setChannelId("123");
            // Builds the notification and issues it.
            mNotifyMgr.notify(id, mBuilder.build());
        } catch (Exception e) {
            // Any failure while building or posting is printed and swallowed, so the broadcast
            // ends without a notification.
            e.printStackTrace();
        }
    }

    private boolean isNotify(Context context) {
        // The list needs at least four entries, read as start hour, start minute, end hour and end
        // minute, with seconds forced to 0. With [22, 0, 6, 30] at 23:15, the check receives
        // 22:00:00, 06:30:00 and 23:15:00.
        ArrayList<Integer> times = SimpleAlarmManager.getSleepingTime(context);
        Calendar rightNow = Calendar.getInstance();
        boolean isNotify = false;
        if (null != times) {
            String currentTime = String.format("%02d:%02d:%02d", times.get(0), times.get(1), 0);
            String interval = String.format("%02d:%02d:%02d", times.get(2), times.get(3), 0);
            String now = String.format("%02d:%02d:%02d", rightNow.get(Calendar.HOUR_OF_DAY), rightNow.get(Calendar.MINUTE), 0);
            try {
                isNotify = TimeUtils.isTimeBetweenTwoTime(currentTime, interval, now);
            } catch (ParseException e) {
                // On a parse failure the result stays false, so the water reminder is still
                // posted.
                Log.d("Alarm Receiver", e.getMessage());
            }
        }
        return isNotify;
    }

    private void getPatientAppointmentStatus(Context context, int id, String dateParcel) {
        SharePreferenceManager<Result> sharePreferenceManager = new SharePreferenceManager<>(context);
        Result result = sharePreferenceManager.getUserLoginData(Result.class);
        // With no stored login (logged out, or never logged in) there is no patient to check.
        if (result == null) return;
        Api webService = ServiceGenerator.getApi();
        // The patient id comes from the stored login data, and dateParcel is sent exactly as it
        // arrived in the alarm intent.
        Call<CommonOutput> responseCall = webService.getAppointmentStatus(result.getPatientId(), dateParcel);
        // enqueue returns at once and the callbacks run later, after onReceive has returned, still
        // using the context and id captured here.
        responseCall.enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    try {
                        // A successful HTTP reply notifies only when the body's status flag is
                        // true, using the server message as text. A null body throws into the
                        // catch below.
                        if (response.body().isStatus()) {
                            notifyMe(context, id, "Appointment", response.body().getMessage(), R.drawable.ic_appointment);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The parsed error is not used, so a non-successful reply produces no
                    // notification.
                    ErrorUtils.parseError(response);
                }
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {

            }
        });
    }
}
