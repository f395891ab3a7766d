package com.lanraren.genesync.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn in the app's thin Roboto face (assets/fonts/roboto_thin.ttf), the face the
 * other screens load by hand for their figures.
 */
public class CustomTextView extends AppCompatTextView {
    private static final String FONT_PATH = "fonts/roboto_thin.ttf";
    /** Loaded once; every CustomTextView shares it. */
    private static Typeface typeface;

    public CustomTextView(Context context) {
        super(context);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (isInEditMode()) {
            return;
        }
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT_PATH);
        }
        // Keeps a bold/italic style given in XML.
        Typeface current = getTypeface();
        setTypeface(typeface, current == null ? Typeface.NORMAL : current.getStyle());
    }
}
