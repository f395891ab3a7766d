package com.lanraren.genesync.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A square TextView drawn over a disc with a ring around it: the disc is filled with the border
 * colour and the ring is drawn in the stroke colour, strokeWidth dp wide.
 */
public class CircularTextView extends AppCompatTextView {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float strokeWidth;

    public CircularTextView(Context context) {
        super(context);
        init();
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.TRANSPARENT);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.TRANSPARENT);
        setGravity(android.view.Gravity.CENTER);
    }

    /** @param dp width of the ring in dp */
    public void setStrokeWidth(int dp) {
        strokeWidth = dp * getResources().getDisplayMetrics().density;
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    /** @param colorRes colour resource of the disc inside the ring */
    public void setBorderColor(@ColorRes int colorRes) {
        fillPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /** @param colorRes colour resource of the ring */
    public void setStrokeColor(@ColorRes int colorRes) {
        strokePaint.setColor(ContextCompat.getColor(getContext(), colorRes));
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
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius - strokeWidth, fillPaint);
        if (strokeWidth > 0) {
            canvas.drawCircle(cx, cy, radius - strokeWidth / 2f, strokePaint);
        }
        super.onDraw(canvas);
    }
}
