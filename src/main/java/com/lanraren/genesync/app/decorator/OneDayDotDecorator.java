/*
 * Draws a small dot under one chosen calendar day in a MaterialCalendarView. The dot appears only
 * while that day is today or later. The chosen day can be replaced after construction, and the
 * calendar then has to re-run its decorators before the dot moves.
 */
package com.lanraren.genesync.app.decorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Date;

public class OneDayDotDecorator implements DayViewDecorator {

    private CalendarDay date;
    private int color;

    public OneDayDotDecorator(int color, Date date) {
        this.date = CalendarDay.from(date);
        this.color = color;
    }


    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // A matching day that lies before today is skipped, so the dot disappears once the date
        // has passed.
        return date != null && day.equals(date) && !day.isBefore(CalendarDay.today());
    }


    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(10, color,2));

    }

    /**
     * We're changing the internals, so make sure to call {@linkplain MaterialCalendarView#invalidateDecorators()}
     */
    public void setDate(Date date) {
        this.date = CalendarDay.from(date);
    }
}
