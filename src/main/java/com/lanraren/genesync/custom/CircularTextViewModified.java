package com.lanraren.genesync.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A square TextView that can draw a filled circle behind its text, as used to mark today in a row
 * of weekday letters. No circle is drawn until {@link #setCircleColor(int)} is called.
 */
public class CircularTextViewModified extends AppCompatTextView {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularTextViewModified(Context context) {
        super(context);
        init();
    }

    public CircularTextViewModified(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularTextViewModified(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.TRANSPARENT);
        setGravity(android.view.Gravity.CENTER);
    }

    /** @param color colour value (not a resource id) of the circle behind the text */
    public void setCircleColor(@ColorInt int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, Math.min(cx, cy), circlePaint);
        super.onDraw(canvas);
    }
}
