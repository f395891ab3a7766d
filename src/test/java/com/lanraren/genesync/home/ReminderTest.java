/*
 * Robolectric tests of the reminder screen and the alarms its switches schedule, read through the
 * shadow alarm and notification managers. alarm finds a scheduled alarm by the "id_parcel" int of
 * its PendingIntent, which is 997 for weight and 996 for water here. fire sends that PendingIntent
 * and drains the main looper, so the receiver has run before notification(id) looks for the
 * result. The tests cover scheduling, the sleeping-hours rule, the water interval, mute,
 * cancelling, and re-arming after reboot or clock changes.
 */
package com.lanraren.genesync.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import com.google.android.material.navigation.NavigationView;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.reminder.ReminderFragment;
import com.lanraren.genesync.celebration.CelebrationStore;
import com.lanraren.genesync.myadk.SimpleAlarmManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest extends HomeTestSupport {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    private static ShadowAlarmManager.ScheduledAlarm alarm(int id) {
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms()) {
            // An alarm without the extra reads as 0, so only the 997 and 996 alarms can match; the
            // first match wins.
            if (shadowOf(a.operation).getSavedIntent().getIntExtra("id_parcel", 0) == id) return a;
        }
        // null when no scheduled alarm carries the id, such as after every alarm was cancelled.
        return null;
    }

    private static Notification notification(int id) {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    private static String title(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    /** The device fires the alarm: its broadcast reaches the app's receiver. */
    private static void fire(ShadowAlarmManager.ScheduledAlarm alarm) throws Exception {
        // send delivers the alarm's broadcast; the looper must idle afterwards or the receiver has
        // not yet posted anything.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DashboardActivity openReminders() throws Exception {
        DashboardActivity dashboard = loginNewPatient("Yas");
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_reminder, 0);
        // Idling runs the pending navigation so the reminder fragment is shown before
        // shownFragment is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(dashboard) instanceof ReminderFragment);
        return dashboard;
    }

    @Test
    public void theSwitchesScheduleRemindersThatPostNotifications() throws Exception {
        DashboardActivity dashboard = openReminders();
        tap(dashboard, R.id.wight_switch);
        assertEquals("Weight reminder has been set", ShadowToast.getTextOfLatestToast());
        ShadowAlarmManager.ScheduledAlarm weight = alarm(997);
        // The weight reminder repeats daily and its first trigger falls in hour 8 of the day.
        assertEquals(AlarmManager.INTERVAL_DAY, weight.interval);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(weight.triggerAtTime);
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        fire(weight);
        Notification posted = notification(997);
        assertEquals("Weight", title(posted));
        // Posted notifications are expected on the channel with id "123".
        assertEquals("123", posted.getChannelId());

        tap(dashboard, R.id.water_switch);
        assertEquals("Water reminder has been set", ShadowToast.getTextOfLatestToast());
        assertEquals(AlarmManager.INTERVAL_HOUR, alarm(996).interval);
        // no water reminder inside the sleeping hours
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The sleeping window starts at the current hour and ends two hours later, wrapping
        // through % 24 (hour 23 gives an end of 1), so firing now falls inside it.
        SimpleAlarmManager.saveSleepingTime(hour, 0, (hour + 2) % 24, 0, app());
        fire(alarm(996));
        // notification(996) is null because nothing was posted under that id.
        assertEquals(null, notification(996));
        // The window now starts two hours from now, so the present moment lies outside it and the
        // water reminder posts.
        SimpleAlarmManager.saveSleepingTime((hour + 2) % 24, 0, (hour + 3) % 24, 0, app());
        fire(alarm(996));
        assertEquals("Water", title(notification(996)));

        // a 30-minute water interval
        tap(dashboard, R.id.water_time);
        // The picker belongs to the interval dialog that tapping water_time opened.
        NumberPicker minutes = dashboard.findViewById(R.id.number_picker);
        minutes.setValue(30);
        ((View) minutes.getParent()).findViewById(R.id.done).performClick();
        // Idling lets the Done click's work finish before the label and alarm are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Interval:30 minute's", text(dashboard, R.id.water_time));
        // 30 minutes is 30 × 60 × 1000 = 1,800,000 ms, which replaces the hourly interval.
        assertEquals(30 * 60 * 1000L, alarm(996).interval);

        tap(dashboard, R.id.mute_switch);
        // The mute switch is saved in the celebration store's state.
        assertTrue(new CelebrationStore(dashboard).restoreState().isMute());

        // switched off, the weight reminder can no longer fire
        tap(dashboard, R.id.wight_switch);
        // Switching weight off again cancels the same PendingIntent that was captured when it was
        // first set.
        assertTrue(shadowOf(weight.operation).isCanceled());
    }

    @Test
    public void rebootAndClockChangesRearmTheReminders() throws Exception {
        DashboardActivity dashboard = openReminders();
        tap(dashboard, R.id.wight_switch);
        tap(dashboard, R.id.water_switch);
        // Each system action is tried in turn, starting from an empty alarm list each time.
        for (String action : new String[]{Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED}) {
            // the system forgets the alarms
            AlarmManager manager = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
            // Cancelling through the real manager empties the shadow's list, standing for alarms
            // the system dropped.
            for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms()) manager.cancel(a.operation);
            assertEquals(0, alarms().getScheduledAlarms().size());
            // setPackage limits the broadcast to this app's own receivers.
            app().sendBroadcast(new Intent(action).setPackage(app().getPackageName()));
            shadowOf(Looper.getMainLooper()).idle();
            // The action is the failure message, so a failed check names the broadcast that did
            // not re-arm the alarms.
            assertEquals(action, AlarmManager.INTERVAL_DAY, alarm(997).interval);
            assertEquals(action, AlarmManager.INTERVAL_HOUR, alarm(996).interval);
        }
    }
}
