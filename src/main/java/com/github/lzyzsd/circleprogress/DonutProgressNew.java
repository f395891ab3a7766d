/*
 * The constructor reads every styled attribute into fields, fills in defaults, clamps progress and
 * decodes the optional inner bitmap, then initPainters copies colours, widths and text sizes into
 * the reusable Paint objects. Afterwards only setProgress and setText change state; both store the
 * value and call invalidate, so the paint settings stay as they were at construction. Each onDraw
 * recomputes the geometry from the current width and height and paints, in order, the inner
 * background circle, the finished arc, the unfinished arc, and then either the centre and bottom
 * texts or the bitmap.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lanraren.genesync.R;

/**
 * The app's own donut progress ring (the library's DonutProgress 1.1.0 takes only whole-number
 * progress and always prints the number). Progress is a float, and the centre shows either a text
 * set with {@link #setText(String)} or, while none is set, prefix + progress + suffix. Attributes
 * are the donut_*_new ones of the DonutProgressNew styleable.
 */
public class DonutProgressNew extends View {
    /**
     * Paints are built once and configured only by initPainters, so onDraw allocates no Paint
     * objects.
     */
    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint innerBottomTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every onDraw so drawing allocates no rectangles; both always get the same bounds.
     */
    private final RectF finishedOuterRect = new RectF();
    private final RectF unfinishedOuterRect = new RectF();

    /**
     * Kept within 0..max by the constructor and setProgress.
     */
    private float progress;
    /**
     * A max of 0 or less makes getProgressAngle return 0, and the clamp pins progress to 0.
     */
    private int max;
    private int finishedStrokeColor;
    private int unfinishedStrokeColor;
    private float finishedStrokeWidth;
    private float unfinishedStrokeWidth;
    /**
     * Degrees added clockwise to the 12 o'clock start, e.g. 90 starts the ring at 3 o'clock.
     */
    private int startingDegree;
    private int innerBackgroundColor;
    private String text;
    private float textSize;
    private int textColor;
    private String prefixText;
    private String suffixText;
    /**
     * Chooses the centre content: the texts when true, the inner bitmap when false.
     */
    private boolean showText;
    private String innerBottomText;
    private float innerBottomTextSize;
    private int innerBottomTextColor;
    /**
     * 0 means no inner drawable; innerDrawable then stays null and nothing is drawn in the centre
     * when showText is false.
     */
    private int innerDrawableRes;
    private Bitmap innerDrawable;

    /**
     * 100dp in pixels, the size onMeasure asks for when the parent leaves room.
     */
    private final int minSize;

    public DonutProgressNew(Context context) {
        this(context, null);
    }

    public DonutProgressNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgressNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minSize = (int) dp(100);
        // A TypedArray must be recycled after use, hence the finally block, which runs even if a
        // lookup throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DonutProgressNew, defStyleAttr, 0);
        try {
            finishedStrokeColor = a.getColor(R.styleable.DonutProgressNew_donut_finished_color_new, Color.rgb(66, 145, 241));
            unfinishedStrokeColor = a.getColor(R.styleable.DonutProgressNew_donut_unfinished_color_new, Color.rgb(204, 204, 204));
            finishedStrokeWidth = a.getDimension(R.styleable.DonutProgressNew_donut_finished_stroke_width_new, dp(10));
            unfinishedStrokeWidth = a.getDimension(R.styleable.DonutProgressNew_donut_unfinished_stroke_width_new, dp(10));
            max = a.getInt(R.styleable.DonutProgressNew_donut_max_new, 100);
            progress = a.getFloat(R.styleable.DonutProgressNew_donut_progress_new, 0);
            startingDegree = a.getInt(R.styleable.DonutProgressNew_donut_circle_starting_degree_new, 0);
            innerBackgroundColor = a.getColor(R.styleable.DonutProgressNew_donut_background_color_new, Color.TRANSPARENT);
            showText = a.getBoolean(R.styleable.DonutProgressNew_donut_show_text_new, true);
            text = a.getString(R.styleable.DonutProgressNew_donut_text_new);
            textSize = a.getDimension(R.styleable.DonutProgressNew_donut_text_size_new, sp(18));
            // Defaults to the finished colour, so this read must come after finishedStrokeColor's.
            textColor = a.getColor(R.styleable.DonutProgressNew_donut_text_color_new, finishedStrokeColor);
            prefixText = a.getString(R.styleable.DonutProgressNew_donut_prefix_text_new);
            suffixText = a.getString(R.styleable.DonutProgressNew_donut_suffix_text_new);
            innerBottomText = a.getString(R.styleable.DonutProgressNew_donut_inner_bottom_text_new);
            innerBottomTextSize = a.getDimension(R.styleable.DonutProgressNew_donut_inner_bottom_text_size_new, sp(18));
            // Defaults to textColor, so it must stay after the textColor read.
            innerBottomTextColor = a.getColor(R.styleable.DonutProgressNew_donut_inner_bottom_text_color_new, textColor);
            innerDrawableRes = a.getResourceId(R.styleable.DonutProgressNew_donut_inner_drawable_new, 0);
        } finally {
            a.recycle();
        }
        // Absent XML strings come back null; these defaults make the centre read e.g. "42%" for
        // progress 42.
        if (prefixText == null) prefixText = "";
        if (suffixText == null) suffixText = "%";
        // Clamped only once max is known, e.g. an XML progress of 150 with max 100 becomes 100.
        progress = Math.max(0, Math.min(progress, max));
        if (innerDrawableRes != 0) {
            // Decoded once at full size; onDraw draws it unscaled and centred.
            innerDrawable = BitmapFactory.decodeResource(getResources(), innerDrawableRes);
        }
        // Must run last, after every field it copies has been set.
        initPainters();
    }

    private void initPainters() {
        finishedPaint.setColor(finishedStrokeColor);
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeWidth(finishedStrokeWidth);

        unfinishedPaint.setColor(unfinishedStrokeColor);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(unfinishedStrokeWidth);

        innerCirclePaint.setColor(innerBackgroundColor);

        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        innerBottomTextPaint.setColor(innerBottomTextColor);
        innerBottomTextPaint.setTextSize(innerBottomTextSize);
    }

    private float dp(float value) {
        // Converts density-independent pixels to pixels, e.g. 10 at density 2.0 gives 20.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        // Like dp, but also scaled by the user's font-size setting.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** Progress out of max (100 unless set in XML); values outside 0..max are clamped. */
    public void setProgress(float progress) {
        // Same clamp as the constructor; invalidate schedules a redraw with the new arc.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    /** Text shown in the centre in place of prefix + progress + suffix; null restores those. */
    public void setText(String text) {
        // An empty string is kept as is, and since it is not null it hides the default text and
        // nothing is drawn in the centre.
        this.text = text;
        invalidate();
    }

    private float getProgressAngle() {
        // E.g. progress 25 of max 100 gives 90 degrees, a quarter ring.
        return max > 0 ? progress / max * 360f : 0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize takes the exact size when the spec gives one, the smaller of 100dp and the
        // limit under AT_MOST, and 100dp when unconstrained.
        int width = resolveSize(minSize, widthMeasureSpec);
        int height = resolveSize(minSize, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the largest centred square; left and top offset it along the longer side.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        // Insetting by half the thicker stroke keeps both strokes inside the square, e.g. size 200
        // and delta 20 give a rect from 10 to 190 on each axis.
        float delta = Math.max(finishedStrokeWidth, unfinishedStrokeWidth);
        finishedOuterRect.set(left + delta / 2f, top + delta / 2f,
                left + size - delta / 2f, top + size - delta / 2f);
        unfinishedOuterRect.set(finishedOuterRect);

        // With size 200 and delta 20 this is 80, exactly where a 20-wide stroke centred on radius
        // 90 begins; Math.max keeps it from going negative when the strokes are wider than half
        // the view.
        float innerRadius = (size - delta * 2) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.max(innerRadius, 0), innerCirclePaint);

        // Angles run clockwise from 12 o'clock plus the starting degree.
        float start = startingDegree - 90;
        float sweep = getProgressAngle();
        canvas.drawArc(finishedOuterRect, start, sweep, false, finishedPaint);
        // The unfinished arc starts where the finished one ends and covers the rest, so the two
        // always total 360 degrees; at full progress its sweep is 0.
        canvas.drawArc(unfinishedOuterRect, start + sweep, 360 - sweep, false, unfinishedPaint);

        if (showText) {
            // Any non-null text, even an empty one, takes precedence; null falls back to prefix,
            // number and suffix.
            String centre = text != null ? text : prefixText + formatProgress() + suffixText;
            if (!TextUtils.isEmpty(centre)) {
                // Ascent is negative and descent positive, so subtracting their sum and halving
                // centres the glyphs, e.g. height 200, ascent -40 and descent 10 give a baseline
                // at 115.
                float textHeight = textPaint.descent() + textPaint.ascent();
                canvas.drawText(centre, (getWidth() - textPaint.measureText(centre)) / 2f,
                        (getHeight() - textHeight) / 2f, textPaint);
            }
            // The bottom text is drawn only while showText is true.
            if (!TextUtils.isEmpty(innerBottomText)) {
                // Centred three quarters of the way down the ring.
                float bottomTextBaseline = top + size * 0.75f - (innerBottomTextPaint.descent() + innerBottomTextPaint.ascent()) / 2f;
                canvas.drawText(innerBottomText,
                        (getWidth() - innerBottomTextPaint.measureText(innerBottomText)) / 2f,
                        bottomTextBaseline, innerBottomTextPaint);
            }
        } else if (innerDrawable != null) {
            // Reached only when showText is false.
            canvas.drawBitmap(innerDrawable, (getWidth() - innerDrawable.getWidth()) / 2f,
                    (getHeight() - innerDrawable.getHeight()) / 2f, null);
        }
    }

    private String formatProgress() {
        // Whole values print without a decimal part, e.g. 50.0 gives "50" and 42.5 gives "42.5".
        return progress == (int) progress ? String.valueOf((int) progress) : String.valueOf(progress);
    }
}
