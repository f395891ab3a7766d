package com.lanraren.genesync.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A CheckBox that can be set from code without triggering its listener's
 * {@link OnSafeCheckedListener#onCheckedChanged}. Use {@link #setSafeCheck(boolean, int)} with
 * {@link #IGNORE} to update the state silently; a user tap or {@link #setChecked(boolean)} still
 * calls back as usual. {@link OnSafeCheckedListener#onAlwaysCalledListener} is told of every
 * change.
 */
public class SafeCheckBox extends AppCompatCheckBox implements CompoundButton.OnCheckedChangeListener {
    /** setSafeCheck mode: change the state without calling onCheckedChanged. */
    public static final int IGNORE = 0;
    /** setSafeCheck mode: change the state and call onCheckedChanged as a normal change would. */
    public static final int CALL_LISTENER = 1;

    private OnSafeCheckedListener onSafeCheckedListener;
    private boolean ignoreListener;

    public SafeCheckBox(Context context) {
        super(context);
        init();
    }

    public SafeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SafeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnCheckedChangeListener(this);
    }

    public void setOnSafeCheckedListener(OnSafeCheckedListener onSafeCheckedListener) {
        this.onSafeCheckedListener = onSafeCheckedListener;
    }

    /**
     * @param checked new state
     * @param mode    {@link #IGNORE} or {@link #CALL_LISTENER}
     */
    public void setSafeCheck(boolean checked, int mode) {
        ignoreListener = mode == IGNORE;
        setChecked(checked);
        ignoreListener = false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (onSafeCheckedListener == null) {
            return;
        }
        if (!ignoreListener) {
            onSafeCheckedListener.onCheckedChanged(buttonView, isChecked);
        }
        onSafeCheckedListener.onAlwaysCalledListener(buttonView, isChecked);
    }

    public interface OnSafeCheckedListener {
        /** Called for user taps and setChecked, not for a silent setSafeCheck. */
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

        /** Called for every change of state. */
        void onAlwaysCalledListener(CompoundButton buttonView, boolean isChecked);
    }
}
