/*
 * Restarts every alarm id registered with SimpleAlarmManager whenever this receiver fires, without
 * checking the intent. The water alarm goes through initWithIdAndCurrentTime and the rest through
 * initWithId.
 */
package com.lanraren.genesync.app.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanraren.genesync.myadk.SimpleAlarmManager;

import java.util.Set;
import com.lanraren.genesync.app.reminder.ReminderFragment;

/**
 * Set the alarms here.
 */
public class OnTimeZoneChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Set<String> alarmList = SimpleAlarmManager.getAllRegistrationIds(context);
        if (null != alarmList) {
            for (String registeredId :
                    alarmList) {
                // Ids are stored as strings, and one that is not a decimal int throws, ending the
                // loop early.
                int id = Integer.parseInt(registeredId);
                if (id == ReminderFragment.WATER_ALARM_ID) {
                    SimpleAlarmManager.initWithIdAndCurrentTime(context, id).start();
                    continue;
                }
                SimpleAlarmManager.initWithId(context, id).start();
            }
        }
    }
}
