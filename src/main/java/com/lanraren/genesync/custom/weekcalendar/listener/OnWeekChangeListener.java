package com.lanraren.genesync.custom.weekcalendar.listener;

import org.joda.time.DateTime;

/**
 * Implemented by whoever must react when the shown week changes.
 */
public interface OnWeekChangeListener {
    /**
     * Callback to give updates on Weekly Calender Changes
     * @param firstDayOfTheWeek Datetime object representing first day of the week the user swiped to
     * @param repaint repaint flag
     */
    void onWeekChange(DateTime firstDayOfTheWeek, boolean repaint);
}
