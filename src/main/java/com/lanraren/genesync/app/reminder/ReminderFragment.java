/*
 * Builds the reminder settings screen: switches and time pickers for a daily weight reminder and a
 * repeating water reminder, a sleep window, and a mute switch. onCreateView binds the views,
 * restores switch positions from the setting_position preferences, reads stored alarm data back
 * into the AlarmDefaultTimes fields, and only then attaches listeners in operator(), so restoring
 * positions never fires them. Each time or interval choice updates the matching AlarmDefaultTimes
 * field. It then either turns its switch on, whose listener registers the alarm, or re-registers
 * the alarm directly when the switch is already on.
 */
package com.lanraren.genesync.app.reminder;

import android.app.AlarmManager;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.alarm.AlarmDefaultTimes;
import com.lanraren.genesync.celebration.CelebrationStore;
import com.lanraren.genesync.myadk.SimpleAlarmManager;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.dialogs.TimePickerCustomDialog;
import com.elnebex.lib.listeners.TImePIckModified;
import com.elnebex.lib.storage.TimeStore;
import com.elnebex.lib.utility.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ReminderFragment extends Fragment {

    private static final String TAG = "ReminderFragmentNew";
    /**
     * Name of the preferences file holding the on/off state of the water and weight switches,
     * keyed by WATER_POSITION and WEIGHT_POSITION.
     */
    public static final String REMINDER_SETTING_POS = "setting_position";
    public static final String WATER_POSITION = "water";
    public static final String WEIGHT_POSITION = "weight";
    /**
     * Alarm ids passed to SimpleAlarmManager register/stop; setDefaultTimeValues also matches
     * stored registration ids against these two values to restore their times.
     */
    public static final int WATER_ALARM_ID = 996;
    public static final int WEIGHT_ALARM_ID = 997;
    @BindView(R.id.water_time)
    AppCompatTextView waterTime;
    @BindView(R.id.water_switch)
    SwitchCompat waterSwitch;
    @BindView(R.id.water_lay)
    RelativeLayout waterLay;
    @BindView(R.id.weight_time)
    AppCompatTextView weightTime;
    @BindView(R.id.wight_switch)
    SwitchCompat wightSwitch;
    @BindView(R.id.weight_lay)
    RelativeLayout weightLay;
    @BindView(R.id.sleep_from_time)
    AppCompatTextView sleepFromTime;
    @BindView(R.id.sleep_to_time)
    AppCompatTextView sleepToTime;
    @BindView(R.id.sleep_lay)
    RelativeLayout sleepLay;
    SharePreferenceManager<Result> sharePreferenceManager;
    CelebrationStore celebrationStore;
    @BindView(R.id.mute_switch)
    SwitchCompat muteSwitch;

    SharedPreferences sharedPreferencesPos;
    SimpleAlarmManager simpleAlarmManager;
    MaterialNumberPicker numberPicker;
    AlarmDefaultTimes saltAlarmTime = new AlarmDefaultTimes(8, 0, 0);
    AlarmDefaultTimes logBoostAlarmTime = new AlarmDefaultTimes(8, 0, 0);
    AlarmDefaultTimes detoxAlarmTime = new AlarmDefaultTimes(8, 0, 0);
    AlarmDefaultTimes weghtMgtAlarmTime = new AlarmDefaultTimes(8, 0, 0);
    AlarmDefaultTimes weghtMgtTongueAlarmTime = new AlarmDefaultTimes(8, 0, 0);

    /**
     * Weight defaults to 08:00:00 repeating daily, until setDefaultTimeValues overwrites it with
     * stored alarm data or the user picks a time.
     */
    AlarmDefaultTimes weightAlarmTime = new AlarmDefaultTimes(8, 0, 0, AlarmManager.INTERVAL_DAY);
    /**
     * Water repeats every hour by default; its time of day is recomputed as now plus the interval
     * whenever the reminder is enabled, so the 8:00 here only matters for display.
     */
    AlarmDefaultTimes waterAlarmTime = new AlarmDefaultTimes(8, 0, 0, AlarmManager.INTERVAL_HOUR);

    public ReminderFragment() {
        // Required empty public constructor
    }

    /**
     * Sentinel -1 means no "From" sleep time has been picked in this fragment instance; the "To"
     * picker refuses to save until both are set.
     */
    int tempFromSleepTimeH = -1, tempFromSleepTimeM = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        sharedPreferencesPos = getActivity().getSharedPreferences(REMINDER_SETTING_POS, 0);
        sharePreferenceManager = new SharePreferenceManager<>(getActivity());
        // restoreState returns the store itself, so the loaded mute flag and patient id are ready
        // before setMuteState reads them.
        celebrationStore = new CelebrationStore(getActivity()).restoreState();
        View view = inflater.inflate(R.layout.fragment_reminder, container, false);
        // Binding must come before the calls below, which all read or write the bound views.
        ButterKnife.bind(this, view);
        simpleAlarmManager = new SimpleAlarmManager(getActivity());
        // Switches are set here while no listeners are attached, so restoring a saved "on"
        // position does not re-register alarms or show toasts.
        setAllSavedPositionOfReminders();
        setDefaultTimeValues();
        setMuteState();
        ((DashboardActivity) getActivity()).setActionBarTitle("Set Reminders");
        ((DashboardActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((DashboardActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        ((DashboardActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        // Listeners go on last, after all initial view states are in place.
        operator();
        return view;
    }

    private void setMuteState() {
        // Mirrors the saved mute flag onto the switch; runs before operator(), so this does not
        // write the store back.
        if (celebrationStore.isMute()) {
            muteSwitch.setChecked(true);
        } else {
            muteSwitch.setChecked(false);
        }

    }

    private void operator() {
        muteSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (celebrationStore.getPatientID() == null || celebrationStore.getPatientID().equals(sharePreferenceManager.getUserLoginData(Result.class).getPatientId()))
                    celebrationStore.setPatientID(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
                // The new mute state is persisted at once with saveState, not deferred to leaving
                // the screen.
                celebrationStore.setMute(isChecked);
                celebrationStore.saveState();
            }
        });
        wightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch position is saved before any alarm work, so the next opening restores
                // it through setAllSavedPositionOfReminders.
                SharedPreferences.Editor editor = sharedPreferencesPos.edit();
                editor.putBoolean(WEIGHT_POSITION, isChecked);
                editor.apply();
                if (isChecked) {
                    // Schedules a daily alarm at the current weightAlarmTime under
                    // WEIGHT_ALARM_ID.
                    simpleAlarmManager.setup(AlarmManager.INTERVAL_DAY, weightAlarmTime.getHoursOfDay(), weightAlarmTime.getMinutesOfDay(), weightAlarmTime.getSecondsOfDay()).register(WEIGHT_ALARM_ID).start();
                    Messages.showToastShortDuration(getActivity(), "Weight reminder has been set");
                } else {
                    // Turning the switch off cancels the alarm by its id.
                    simpleAlarmManager.stop(WEIGHT_ALARM_ID);
                }
            }
        });

        weightTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerCustomDialog timePickerCustomDialog = new TimePickerCustomDialog();
                timePickerCustomDialog.setCancelable(false);
                timePickerCustomDialog.showPicker(getActivity().getSupportFragmentManager(), "Breakfast Time", new TImePIckModified() {
                    @Override
                    public void onTimed(TimeStore timeStore) {
                        // The picked time is copied into weightAlarmTime in 24-hour form so the
                        // switch listener or the direct call below schedules it.
                        weightTime.setText(timeStore.getCompleteAMPM());
                        weightAlarmTime.setHoursOfDay(timeStore.getHours24());
                        weightAlarmTime.setMinutesOfDay(timeStore.getMinute());
                        weightAlarmTime.setSecondsOfDay(timeStore.getSeconds());
                        // When the switch is off, turning it on fires its listener, which
                        // schedules the alarm and shows the toast; when it is already on,
                        // setChecked(true) would fire nothing, so the alarm is re-registered
                        // directly here.
                        if (!wightSwitch.isChecked()) {
                            wightSwitch.setChecked(true);
                        } else {
                            simpleAlarmManager.setup(AlarmManager.INTERVAL_DAY, weightAlarmTime.getHoursOfDay(), weightAlarmTime.getMinutesOfDay(), weightAlarmTime.getSecondsOfDay()).register(WEIGHT_ALARM_ID).start();
                            Messages.showToastShortDuration(getActivity(), "Weight reminder has been set");
                        }
                    }
                });
            }
        });

        waterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = sharedPreferencesPos.edit();
                editor.putBoolean(WATER_POSITION, isChecked);
                editor.apply();
                // The first water alarm is one interval from now: at 10:15:30 with the hourly
                // default of 3,600,000 ms it is 11:15:30. The cast to int holds for intervals
                // below about 24.8 days.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MILLISECOND, (int) waterAlarmTime.getInterval());
                if (isChecked) {
                    // Start time is refreshed only when enabling; disabling just cancels.
                    waterAlarmTime.setHoursOfDay(calendar.get(Calendar.HOUR_OF_DAY));
                    waterAlarmTime.setMinutesOfDay(calendar.get(Calendar.MINUTE));
                    waterAlarmTime.setSecondsOfDay(calendar.get(Calendar.SECOND));
                    simpleAlarmManager.setup(waterAlarmTime.getInterval(), waterAlarmTime.getHoursOfDay(), waterAlarmTime.getMinutesOfDay(), waterAlarmTime.getSecondsOfDay()).register(WATER_ALARM_ID).start();
                    Messages.showToastShortDuration(getActivity(), "Water reminder has been set");
                } else {
                    simpleAlarmManager.stop(WATER_ALARM_ID);
                }
            }
        });

        waterTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Water uses a minute-interval picker instead of a time-of-day picker.
                showTimeSelectorPicker();
            }
        });

        sleepFromTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerCustomDialog timePickerCustomDialog = new TimePickerCustomDialog();
                timePickerCustomDialog.setCancelable(false);
                timePickerCustomDialog.showPicker(getFragmentManager(), "From", new TImePIckModified() {
                    @Override
                    public void onTimed(TimeStore timeStore) {
                        sleepFromTime.setText(timeStore.getCompleteAMPM());
                        Log.d(TAG, "F :" + timeStore.toString());
                        // The "From" time is only held in memory; nothing is saved until a "To"
                        // time is picked.
                        tempFromSleepTimeH = timeStore.getHours24();
                        tempFromSleepTimeM = timeStore.getMinute();

                    }
                });
            }
        });
        sleepToTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerCustomDialog timePickerCustomDialog = new TimePickerCustomDialog();
                timePickerCustomDialog.setCancelable(false);
                timePickerCustomDialog.showPicker(getFragmentManager(), "To", new TImePIckModified() {
                    @Override
                    public void onTimed(TimeStore timeStore) {
                        sleepToTime.setText(timeStore.getCompleteAMPM());
                        Log.d(TAG, "T :" + timeStore.toString());
                        // Both sleep ends are saved together, and only when a "From" time was
                        // picked earlier in this instance; otherwise the user is asked to pick it
                        // first.
                        if (tempFromSleepTimeH != -1 && tempFromSleepTimeM != -1) {
                            SimpleAlarmManager.saveSleepingTime(tempFromSleepTimeH, tempFromSleepTimeM, timeStore.getHours24(), timeStore.getMinute(), getActivity());
                        } else {
                            Messages.showToastShortDuration(getActivity(), "Please enter valid start sleeping time");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setAllSavedPositionOfReminders() {
        // Defaults to false when a switch position was never saved.
        waterSwitch.setChecked(sharedPreferencesPos.getBoolean(WATER_POSITION, false));
        wightSwitch.setChecked(sharedPreferencesPos.getBoolean(WEIGHT_POSITION, false));
    }

    private void setDefaultTimeValues() {
        // Each stored registration id is a decimal string such as "996" or "997", parsed back into
        // the int alarm id.
        Set<String> keys = SimpleAlarmManager.getAllRegistrationIds(getActivity());
        if (keys != null && keys.size() > 0) {
            for (String s : keys) {
                int q = Integer.parseInt(s);
                String savedPrefValue = SimpleAlarmManager.getAlarmData(getActivity(), q);
                if (savedPrefValue != null) {
                    try {
                        // Stored alarm data is JSON with interval, hourOfDay, minuteOfDay and
                        // secondOfDay; all four are read before any field is changed, so a missing
                        // key throws JSONException, is logged, and that alarm keeps its defaults.
                        JSONObject jsonObject = new JSONObject(savedPrefValue);
                        int interval = jsonObject.getInt("interval");
                        int hoursOfDay = jsonObject.getInt("hourOfDay");
                        int minutesOfDay = jsonObject.getInt("minuteOfDay");
                        int secondsOfDay = jsonObject.getInt("secondOfDay");
                        // Only the water and weight ids update fields; any other stored id is
                        // ignored.
                        switch (q) {
                            case WATER_ALARM_ID:
                                waterAlarmTime.setHoursOfDay(hoursOfDay);
                                waterAlarmTime.setInterval(interval);
                                waterAlarmTime.setMinutesOfDay(minutesOfDay);
                                waterAlarmTime.setSecondsOfDay(secondsOfDay);
                                break;
                            case WEIGHT_ALARM_ID:
                                weightAlarmTime.setHoursOfDay(hoursOfDay);
                                weightAlarmTime.setInterval(interval);
                                weightAlarmTime.setMinutesOfDay(minutesOfDay);
                                weightAlarmTime.setSecondsOfDay(secondsOfDay);
                                break;
                            default:
                                break;
                        }
                    } catch (JSONException e) {
                        Log.d(TAG, " " + e.getMessage());
                    }
                }
            }
        }

        // Water shows its repeat interval as a duration, weight shows its time of day.
        waterTime.setText("Interval: " + TimeUtils.getDurationBreakdown(waterAlarmTime.getInterval()));
        weightTime.setText(TimeUtils.convertTime(weightAlarmTime.getHoursOfDay(), weightAlarmTime.getMinutesOfDay()));
        // The list holds from-hour, from-minute, to-hour, to-minute, in the same order as the
        // saveSleepingTime arguments.
        ArrayList<Integer> response = SimpleAlarmManager.getSleepingTime(getActivity());
        if (response != null) {
            sleepFromTime.setText(TimeUtils.convertTime(response.get(0), response.get(1)));
            sleepToTime.setText(TimeUtils.convertTime(response.get(2), response.get(3)));
        } else {
            // With nothing stored, a 22:00 to 07:00 window is saved so later reads find it, and
            // the labels show the same values.
            SimpleAlarmManager.saveSleepingTime(22, 0, 7, 0, getActivity());
            sleepFromTime.setText(TimeUtils.convertTime(22, 0));
            sleepToTime.setText(TimeUtils.convertTime(7, 0));
        }
    }

    private void showTimeSelectorPicker() {
        // Bottom sheet built from time_select_dialog, which holds the number picker and the cancel
        // and done buttons.
        final ViewHolder holder = new ViewHolder(R.layout.time_select_dialog);
        final DialogPlus dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(holder)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {

                        // Clicks inside the content are dispatched by view id; only done changes
                        // anything.
                        switch (view.getId()) {
                            case R.id.cancel:
                                dialog.dismiss();
                                break;
                            case R.id.done:

                                // numberPicker was assigned from this dialog before it was shown,
                                // so it is set here; its value is in minutes.
                                setWaterReminder(numberPicker.getValue());
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                    }
                })
                .setExpanded(false)
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialog) {
                    }
                })
                .setOverlayBackgroundResource(android.R.color.transparent)
                .create();
        // The field is replaced each time the sheet opens, so done always reads the picker of the
        // visible dialog.
        numberPicker = (MaterialNumberPicker) dialog.findViewById(R.id.number_picker);
        // The formatter only changes the displayed text; getValue still returns the plain minute
        // count.
        numberPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return value + " min";
            }
        });
        dialog.show();
    }

    private void setWaterReminder(int value) {
        // Singular label for exactly one minute, the other text for every other value.
        if (value == 1) {
            waterTime.setText("Interval:" + value + " minute");
        } else {
            waterTime.setText("Interval:" + value + " minute's");
        }
        Calendar calendar = Calendar.getInstance();
        // Minutes to milliseconds: 30 becomes 1,800,000, so at 14:50:10 the first alarm is
        // 15:20:10 and repeats every 30 minutes.
        int val = value * 60 * 1000;
        calendar.add(Calendar.MILLISECOND, val);
        waterAlarmTime.setHoursOfDay(calendar.get(Calendar.HOUR_OF_DAY));
        waterAlarmTime.setInterval(val);
        waterAlarmTime.setMinutesOfDay(calendar.get(Calendar.MINUTE));
        waterAlarmTime.setSecondsOfDay(calendar.get(Calendar.SECOND));
        // Same pattern as the weight picker: enabling the switch lets its listener schedule the
        // alarm, while an already-on switch needs the direct re-registration.
        if (!waterSwitch.isChecked()) {
            waterSwitch.setChecked(true);
        } else {
            simpleAlarmManager.setup(waterAlarmTime.getInterval(), waterAlarmTime.getHoursOfDay(), waterAlarmTime.getMinutesOfDay(), waterAlarmTime.getSecondsOfDay()).register(WATER_ALARM_ID).start();
            Messages.showToastShortDuration(getActivity(), "Water reminder has been set");
        }
    }
}
