/*
 * Re-arms every alarm id that SimpleAlarmManager has registered, without inspecting the incoming
 * intent. The water alarm is restarted through initWithIdAndCurrentTime and every other id through
 * initWithId; a null set does nothing.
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
public class OnBootReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent)
    {
        /** Setting the alarm here */
        Set<String> alarmList = SimpleAlarmManager.getAllRegistrationIds(context);
        if(null != alarmList) {
            for (String registeredId :
                    alarmList) {
                // An id that is not a decimal int throws NumberFormatException, which ends the
                // loop and skips the remaining ids.
                int id = Integer.parseInt(registeredId);
                if(id == ReminderFragment.WATER_ALARM_ID){
                    SimpleAlarmManager.initWithIdAndCurrentTime(context, id).start();
                    continue;
                }
                SimpleAlarmManager.initWithId(context, id).start();
            }
        }
    }
}
