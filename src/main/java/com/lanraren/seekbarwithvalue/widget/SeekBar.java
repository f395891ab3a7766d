/*
 * Seek bar that creates a HorizontalProgressHintDelegate for itself at construction, passing along
 * the layout attributes and default style. Any change listener set by a caller goes to the
 * delegate first. The base class then registers whatever listener the delegate returns.
 */
package com.lanraren.seekbarwithvalue.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.lanraren.seekbarwithvalue.HorizontalProgressHintDelegate;
import com.lanraren.seekbarwithvalue.ProgressHintDelegate;

public class SeekBar extends AppCompatSeekBar
        implements ProgressHintDelegate.SeekBarHintDelegateHolder {
    private ProgressHintDelegate hintDelegate;

    public SeekBar(Context context) {
        super(context);
        init(null, 0);
    }

    public SeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        // Don't initialize delegate in Edit mode
        if(!isInEditMode()) {
            hintDelegate = new HorizontalProgressHintDelegate(this, attrs, defStyleAttr);
        }
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        // The caller's listener is handed to the delegate, and the listener it returns is the one
        // actually registered with AppCompatSeekBar.
        super.setOnSeekBarChangeListener(hintDelegate.setOnSeekBarChangeListener(listener));
    }

    @Override
    public ProgressHintDelegate getHintDelegate() {
        return this.hintDelegate;
    }
}
