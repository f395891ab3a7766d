/*
 * Draws one calendar day, today by default, in bold text with a color taken from a resource. The
 * Context passed in is kept so the color resource id can be resolved each time decorate runs.
 * setDate moves the highlight, after which the calendar's decorators must be invalidated.
 */
package com.lanraren.genesync.app.decorator;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Date;

public class OneDayTextColorDecorator implements DayViewDecorator {

    private CalendarDay date;
    /**
     * Holds a color resource id, not an ARGB value; decorate turns it into a real color through
     * the Context.
     */
    private int color;
    private Context context;


    public OneDayTextColorDecorator(Context context,int color) {
        this.date = CalendarDay.today();
        this.color = color;
        this.context=context;
    }


    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Unlike the dot decorator, a past date still matches here, so the highlight stays on a
        // moved date even after it has passed.
        return date != null && day.equals(date);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(context.getResources().getColor(color)));
        // Two spans are added, so the day gets both the color and the bold weight.
        view.addSpan(new StyleSpan(Typeface.BOLD));


    }

    /**
     * We're changing the internals, so make sure to call {@linkplain MaterialCalendarView#invalidateDecorators()}
     */
    public void setDate(Date date) {
        this.date = CalendarDay.from(date);
    }
}
