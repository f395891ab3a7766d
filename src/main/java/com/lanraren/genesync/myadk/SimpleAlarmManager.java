/*
 * Schedules broadcasts to AlarmReceiver through AlarmManager and keeps each alarm's schedule in a
 * private SharedPreferences file so it can be rebuilt later. The expected order is setup(), then
 * register() or registerWithNoPref(), then start(). setup() fixes the next trigger time in
 * calendar, the register methods copy the fields into alarmIntent's extras, and start() cancels
 * any PendingIntent for the same id before scheduling a one-shot or inexact repeating alarm.
 * PendingIntents use the id as request code, so stop() and stopWithNoPref() find alarms by id.
 * Static helpers rebuild managers from stored JSON, list ids, and save or read a sleeping-time
 * window in the same file.
 */
package com.lanraren.genesync.myadk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lanraren.genesync.app.alarm.AlarmReceiver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class SimpleAlarmManager {
    /**
     * Name of the private SharedPreferences file used by every static and instance method here; it
     * holds the id set, the per-id JSON and the sleeping window.
     */
    private static final String ALARM_SHARE_PREFERENCE_DATA = "alarm_manager_";
    /**
     * Key of a string set holding each registered id in decimal form, e.g. {"3","7"}; because it
     * is a set, registering an id twice stores it once.
     */
    private static final String ALL_IDS = "ids";
    /**
     * Prefix for per-id JSON entries; id 7 is stored under "idExtra7".
     */
    private static final String ID_DATA = "idExtra";
    /**
     * Intent extra keys: the interval extra is a long, the date extra is a yyyy-MM-dd string, and
     * the rest are ints.
     */
    public static final String PARCEL_ID = "id_parcel";
    public static final String PARCEL_DATE = "date_parcel";
    public static final String PARCEL_HOURS = "hours_parcel";
    public static final String PARCEL_MINUTE = "minute_parcel";
    public static final String PARCEL_SECONDS = "seconds_parcel";
    public static final String PARCEL_INTERVAL = "interval_parcel";
    /**
     * JSON field names inside each per-id entry written by register() and read back by the init
     * methods.
     */
    public static final String HOURS_OF_DAY = "hourOfDay";
    public static final String MINUTES_OF_DAY = "minuteOfDay";
    public static final String SECONDS_OF_DAY = "secondOfDay";
    public static final String INTERVAL = "interval";
    // Params Data for Sleeping
    public static final String SLEEPING_TIME = "sleeping_time";

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000, usable as a repeating interval.
     */
    public static final long INTERVAL_DAY = 86_400_000;
    /**
     * Interval value that makes start() schedule a single alarm instead of a repeating one.
     */
    public static final long ONLY_ONCE = -1;

    private static final String TAG = "SimpleAlarmManager";
    private Context context;
    private PendingIntent pendingIntent;
    private Intent alarmIntent;
    private int id;
    /**
     * Next trigger time computed by setup(); start() passes its millis to AlarmManager, so setup()
     * must have run before start().
     */
    private Calendar calendar;
    private long interval;
    private int hourOfDay;
    private int minuteOfDay;
    private int secondOfDay;
    /**
     * Only the Calendar form of setup() fills this, and only registerWithNoPref() puts it into the
     * intent.
     */
    private String date;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Static, so one value is shared by every instance; start() picks its scheduling branch from
     * it.
     */
    private static Boolean isInitWithId = false;

    public SimpleAlarmManager(Context context) {
        this.context = context;
        // Every instance targets AlarmReceiver, and PendingIntent matching ignores extras, so any
        // instance can find or cancel an alarm by id alone.
        alarmIntent = new Intent(context, AlarmReceiver.class);
    }

    /**
     * Register alarm broadcast receiver with required params and ID
     *
     * @param id: Desired and unique ID for registering this alarm
     * @return SimpleAlarmManager object
     */
    public SimpleAlarmManager register(int id) {
        // Extras are copied from the fields setup() filled, so setup() must come first or zeros
        // are sent.
        this.id = id;
        alarmIntent.putExtra(PARCEL_ID, id);
        alarmIntent.putExtra(PARCEL_HOURS, hourOfDay);
        alarmIntent.putExtra(PARCEL_MINUTE, minuteOfDay);
        alarmIntent.putExtra(PARCEL_SECONDS, secondOfDay);
        alarmIntent.putExtra(PARCEL_INTERVAL, interval);

        SharedPreferences share = context.getSharedPreferences(ALARM_SHARE_PREFERENCE_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        // The first registration creates the set; later ones add the id to a copy of it.
        if (share.contains(ALL_IDS)) {
            Set<String> values = share.getStringSet(ALL_IDS, null);
            if (values != null) {
                // copy, the set returned by getStringSet must not be modified
                values = new HashSet<>(values);
                values.add(Integer.toString(id));
                editor.putStringSet(ALL_IDS, values);
                editor.apply();
            }
        } else {
            Set<String> values = new HashSet<>();
            values.add(Integer.toString(id));
            editor.putStringSet(ALL_IDS, values);
            editor.apply();
        }

        // Persists the schedule as JSON, e.g.
        // {"interval":86400000,"hourOfDay":7,"minuteOfDay":0,"secondOfDay":0}, so initWithId can
        // rebuild it; a JSONException is swallowed before anything is written under the id key.
        JSONObject object = new JSONObject();
        try {
            object.put(INTERVAL, interval);
            object.put(HOURS_OF_DAY, hourOfDay);
            object.put(MINUTES_OF_DAY, minuteOfDay);
            object.put(SECONDS_OF_DAY, secondOfDay);
            editor.putString(ID_DATA + id, object.toString()).apply();
        } catch (JSONException e) {
        }
        return this;
    }

    /**
     * Puts the same extras as register() plus the date string, but writes nothing to preferences,
     * so this call does not add the id to getAllRegistrationIds.
     */
    public SimpleAlarmManager registerWithNoPref(int id) {
        this.id = id;
        alarmIntent.putExtra(PARCEL_ID, id);
        alarmIntent.putExtra(PARCEL_DATE, this.date);
        alarmIntent.putExtra(PARCEL_HOURS, hourOfDay);
        alarmIntent.putExtra(PARCEL_MINUTE, minuteOfDay);
        alarmIntent.putExtra(PARCEL_SECONDS, secondOfDay);
        alarmIntent.putExtra(PARCEL_INTERVAL, interval);
        return this;
    }

    /**
     * Rebuilds a manager at the stored time of day and re-registers it, which rewrites the same
     * preference entries; the caller must still call start(). Returns null when no entry exists or
     * the JSON lacks a field.
     */
    static public SimpleAlarmManager initWithId(Context context, int id) {
        SharedPreferences share = context.getSharedPreferences(ALARM_SHARE_PREFERENCE_DATA, Context.MODE_PRIVATE);
        String prefdata = share.getString(ID_DATA + id, null);
        if (prefdata != null) {
            try {
                JSONObject object = new JSONObject(prefdata);
                // Read as int although stored from a long; INTERVAL_DAY (86,400,000) and ONLY_ONCE
                // (-1) both fit.
                int interval = object.getInt(INTERVAL);
                int hourOfDay = object.getInt(HOURS_OF_DAY);
                int minuteOfDay = object.getInt(MINUTES_OF_DAY);
                int secondOfDay = object.getInt(SECONDS_OF_DAY);
                // Resets the shared flag so start() takes the create-and-schedule branch.
                isInitWithId = false;
                return new SimpleAlarmManager(context).setup(interval, hourOfDay, minuteOfDay, secondOfDay).register(id);
            } catch (JSONException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Like initWithId, but the first trigger is the current time plus the stored interval instead
     * of the stored time of day.
     */
    static public SimpleAlarmManager initWithIdAndCurrentTime(Context context, int id) {
        SharedPreferences share = context.getSharedPreferences(ALARM_SHARE_PREFERENCE_DATA, Context.MODE_PRIVATE);
        String prefdata = share.getString(ID_DATA + id, null);
        Calendar calendar = Calendar.getInstance();
        if (prefdata != null) {
            try {
                JSONObject object = new JSONObject(prefdata);
                int interval = object.getInt(INTERVAL);
                // Example: at 10:15:30 with interval 3,600,000 this gives 11:15:30; at 23:30 it
                // gives 00:30, which setup() finds already past today and moves to tomorrow.
                calendar.add(Calendar.MILLISECOND, interval);
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                int minuteOfDay = calendar.get(Calendar.MINUTE);
                int secondOfDay = calendar.get(Calendar.SECOND);
                isInitWithId = false;
                return new SimpleAlarmManager(context).setup(interval, hourOfDay, minuteOfDay, secondOfDay).register(id);
            } catch (JSONException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Returns the stored id set, or null if nothing was ever registered; like any getStringSet
     * result, it must not be modified.
     */
    static public Set<String> getAllRegistrationIds(Context context) {
        SharedPreferences share = context.getSharedPreferences(ALARM_SHARE_PREFERENCE_DATA, Context.MODE_PRIVATE);
        return share.getStringSet(ALL_IDS, null);
    }

    /**
     * Returns the raw JSON for an id, or null; stop() leaves this entry in place, so a stopped id
     * can still have data here.
     */
    static public String getAlarmData(Context context, int id) {
        SharedPreferences share = context.getSharedPreferences(ALARM_SHARE_PREFERENCE_DATA, Context.MODE_PRIVATE);
        return share.getString(ID_DATA + id, null);
    }

    /**
     * Used to setup parameters for alarm; alarm process:
     * setup() -> register() -> start()
     *
     * @param interval     Long integer for desired time interval between 2 consecutive alarms
     * @param hourOfDay    Starting hour of the alarm
     * @param minuteOfDay  Starting minute of the alarm
     * @param secondOfDay  Starting second of the alarm
     * @return SimpleAlarmManager object
     */
    public SimpleAlarmManager setup(long interval, int hourOfDay, int minuteOfDay, int secondOfDay) {
        this.hourOfDay = hourOfDay;
        this.secondOfDay = secondOfDay;
        this.minuteOfDay = minuteOfDay;
        this.interval = interval;

        // Builds today's date at the given hour, minute and second; the millisecond field keeps
        // its current value.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minuteOfDay);
        calendar.set(Calendar.SECOND, secondOfDay);

        Calendar currentTime = Calendar.getInstance();
        // If that moment has already passed, it moves one day ahead: setup(…, 7, 0, 0) called at
        // 22:00 gives 07:00 tomorrow, and called at 06:00 gives 07:00 today.
        if (currentTime.after(calendar)) {
            calendar.add(Calendar.HOUR_OF_DAY, 24);
        }
        return this;
    }

    public SimpleAlarmManager setup(Calendar calendar,long interval, int hourOfDay, int minuteOfDay, int secondOfDay){
        // Records the passed calendar's date before the roll-over below, so the date extra can be
        // one day earlier than the trigger day.
        this.date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
        this.hourOfDay = hourOfDay;
        this.secondOfDay = secondOfDay;
        this.minuteOfDay = minuteOfDay;
        this.interval = interval;

        // Keeps the caller's Calendar object itself, so the 24-hour add below also changes it for
        // the caller; the hour, minute and second arguments do not alter it.
        this.calendar = calendar;

        Calendar currentTime = Calendar.getInstance();
        if (currentTime.after(this.calendar)) {
            this.calendar.add(Calendar.HOUR_OF_DAY, 24);
        }
        return this;
    }

    /**
     * Returns Intent attached with this alarm
     */
    public Intent getIntent() {
        return alarmIntent;
    }

    /**
     * Starts alarm with set parameters
     */
    public SimpleAlarmManager start() {
        // cancel old similar alarm
        cancelOldAlarm(id);
        // With the flag false, it schedules only if no matching PendingIntent remains after the
        // cancel above; FLAG_UPDATE_CURRENT then creates one carrying the current extras.
        if (isInitWithId == false) {
            if (PendingIntent.getBroadcast(context, id, alarmIntent, PendingIntent.FLAG_NO_CREATE) == null) {
                pendingIntent = PendingIntent.getBroadcast(context, id, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                if (pendingIntent != null) {
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(
                            Context.ALARM_SERVICE);
                    // -1 gives a single RTC_WAKEUP alarm; any other value repeats inexactly every
                    // interval milliseconds from the first trigger.
                    if (interval == ONLY_ONCE) {
                        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                    } else
                        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), interval, pendingIntent);
                }
            }
        } else {
            // With the flag true, only an existing PendingIntent is rescheduled, and its previous
            // alarm is removed before the new time is set.
            if ((pendingIntent = PendingIntent.getBroadcast(context, id, alarmIntent, PendingIntent.FLAG_NO_CREATE)) != null) {
                AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarm.cancel(pendingIntent);
                if (interval == ONLY_ONCE) {
                    alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                } else
                    alarm.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), interval, pendingIntent);
            }
        }
        return this;
    }

    /**
     * Stops a registed alarm service
     *
     * @param id: ID of the desired alarm. check getAllRegistrationIds() for list of it
     * @return true if intent found and canceled, else returns false
     */
    public boolean stop(int id) {
        // Returns false without touching preferences when no matching PendingIntent exists.
        if (PendingIntent.getBroadcast(context, id, alarmIntent, PendingIntent.FLAG_NO_CREATE) != null) {
            pendingIntent = PendingIntent.getBroadcast(context, id, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // removing from shareprefrence
            SharedPreferences share = context.getSharedPreferences(ALARM_SHARE_PREFERENCE_DATA, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = share.edit();
            if (share.contains(ALL_IDS)) {
                Set<String> values = share.getStringSet(ALL_IDS, null);
                if (values != null && !values.isEmpty()) {
                    // copy, the set returned by getStringSet must not be modified
                    values = new HashSet<>(values);
                    // Removes only the id from the set; the per-id JSON under ID_DATA stays.
                    values.remove(Integer.toString(id));
                    editor.putStringSet(ALL_IDS, values);
                    editor.apply();
                }
            }

            // After this, FLAG_NO_CREATE lookups for this id return null, so a later start()
            // creates a fresh PendingIntent.
            pendingIntent.cancel();
            return true;
        } else
            return false;
    }

    /**
     * Counterpart of registerWithNoPref: cancels the PendingIntent for the id and leaves
     * preferences untouched.
     */
    public boolean stopWithNoPref(int id) {
        if (PendingIntent.getBroadcast(context, id, alarmIntent, PendingIntent.FLAG_NO_CREATE) != null) {
            pendingIntent = PendingIntent.getBroadcast(context, id, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            pendingIntent.cancel();
            return true;
        } else
            return false;
    }

    /**
     * Cancels old alarm after changing alarm params via setup()
     *
     * @param id id of the alarm
     * @return true if intent found and canceled, else returns false
     */
    private boolean cancelOldAlarm(int id) {
        // start() calls this before scheduling so that changed setup() values replace the alarm
        // for this id rather than join it; false means there was nothing to cancel.
        if (PendingIntent.getBroadcast(context, id, alarmIntent, PendingIntent.FLAG_NO_CREATE) != null) {
            pendingIntent = PendingIntent.getBroadcast(context, id, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            pendingIntent.cancel();
            return true;
        }
        return false;
    }

    /**
     * Stores a from/to hour-and-minute window as one JSON string, overwriting any earlier one;
     * nothing here checks ranges or that from precedes to.
     */
    static public void saveSleepingTime(int fH, int fM, int toH, int toM, Context context) {
        SharedPreferences share = context.getSharedPreferences(ALARM_SHARE_PREFERENCE_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        JSONObject object = new JSONObject();
        try {
            object.put("fromH", fH);
            object.put("fromM", fM);
            object.put("toH", toH);
            object.put("toM", toM);
            editor.putString(SLEEPING_TIME, object.toString());
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns [fromH, fromM, toH, toM], e.g. [22, 30, 6, 0] for 22:30 to 06:00, or null when
     * nothing is stored or a field is missing.
     */
    static public ArrayList<Integer> getSleepingTime(Context context) {
        ArrayList<Integer> sleep = new ArrayList<Integer>();
        SharedPreferences share = context.getSharedPreferences(ALARM_SHARE_PREFERENCE_DATA, Context.MODE_PRIVATE);
        String prefdata = share.getString(SLEEPING_TIME, null);
        if (prefdata != null) {
            try {
                JSONObject object = new JSONObject(prefdata);
                sleep.add(object.getInt("fromH"));
                sleep.add(object.getInt("fromM"));
                sleep.add(object.getInt("toH"));
                sleep.add(object.getInt("toM"));
                return sleep;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
