/*
 * Single-method callback that hands an implementer a Joda-Time DateTime.
 */
package com.lanraren.genesync.custom.weekcalendar.listener;

import org.joda.time.DateTime;

public interface OnDateClickListener {
    void onDateClick(DateTime dateTime);
}
