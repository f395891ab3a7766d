/*
 * Stand-in for material-calendarview's DotSpan, taking the served 1.4.3 class's place because the
 * app calls a (radius, color, gap) constructor that no served release has. It draws one dot of the
 * given radius and colour centred under the day's text, the gap (px) below the text's bottom.
 */
package com.prolificinteractive.materialcalendarview.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class DotSpan implements LineBackgroundSpan {

    public static final float DEFAULT_RADIUS = 3;

    private final float radius;
    private final int color;
    private final int gap;

    public DotSpan() {
        this(DEFAULT_RADIUS, 0, 0);
    }

    public DotSpan(int color) {
        this(DEFAULT_RADIUS, color, 0);
    }

    public DotSpan(float radius) {
        this(radius, 0, 0);
    }

    public DotSpan(float radius, int color) {
        this(radius, color, 0);
    }

    public DotSpan(float radius, int color, int gap) {
        this.radius = radius;
        this.color = color;
        this.gap = gap;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
                               int bottom, CharSequence charSequence, int start, int end, int lineNum) {
        int oldColor = paint.getColor();
        if (color != 0) {
            paint.setColor(color);
        }
        canvas.drawCircle((left + right) / 2f, bottom + gap + radius, radius, paint);
        paint.setColor(oldColor);
    }
}
