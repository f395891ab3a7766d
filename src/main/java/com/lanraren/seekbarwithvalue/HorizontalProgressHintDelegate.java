/*
 * Places the progress hint popup of a horizontal SeekBar from the bar's window position, its
 * padding, its progress and its layout direction.
 */
package com.lanraren.seekbarwithvalue;

import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

/**
 * Places the hint of a horizontal SeekBar centred above its thumb, popupOffset above the bar.
 */
public class HorizontalProgressHintDelegate extends ProgressHintDelegate {
    private final int[] location = new int[2];

    public HorizontalProgressHintDelegate(SeekBar seekBar, AttributeSet attrs, int defStyleAttr) {
        super(seekBar, attrs, defStyleAttr);
    }

    @Override
    protected Point getHintPosition(int popupWidth, int popupHeight) {
        seekBar.getLocationInWindow(location);
        int track = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        int max = seekBar.getMax();
        // Progress 25 of max 100 gives 0.25, which is mirrored to 0.75 in right-to-left layouts;
        // max 0 gives 0 instead of dividing by zero.
        float fraction = max > 0 ? (float) seekBar.getProgress() / max : 0f;
        if (seekBar.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            fraction = 1f - fraction;
        }
        int thumbX = seekBar.getPaddingLeft() + Math.round(track * fraction);
        // Half the popup width is subtracted to centre it on the thumb, and its height plus
        // popupOffset is subtracted to lift it above the bar.
        return new Point(location[0] + thumbX - popupWidth / 2,
                location[1] - popupHeight - popupOffset);
    }
}
