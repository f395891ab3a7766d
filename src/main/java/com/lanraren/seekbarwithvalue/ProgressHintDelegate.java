package com.lanraren.seekbarwithvalue;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanraren.genesync.R;

/**
 * Shows the progress of a SeekBar in a small popup (the hint) while the user drags the thumb, or
 * all the time when popupAlwaysShown is set. The delegate sits between the bar and the caller's
 * OnSeekBarChangeListener: {@link #setOnSeekBarChangeListener} returns the listener the bar must
 * register, which updates the hint and then forwards every event to the caller. Subclasses place
 * the popup.
 * <p>
 * XML attributes (ProgressHint styleable): popupLayout (must hold a TextView with id
 * android:id/text1), popupOffset (gap between the bar and the popup), popupAlwaysShown,
 * popupAnimationStyle.
 */
public abstract class ProgressHintDelegate implements SeekBar.OnSeekBarChangeListener {

    /** Implemented by the SeekBar that owns a delegate. */
    public interface SeekBarHintDelegateHolder {
        ProgressHintDelegate getHintDelegate();
    }

    protected final SeekBar seekBar;
    protected final int popupOffset;
    private final boolean popupAlwaysShown;
    private final View popupView;
    private final TextView popupText;
    private final PopupWindow popup;
    private SeekBar.OnSeekBarChangeListener listener;

    public ProgressHintDelegate(SeekBar seekBar, AttributeSet attrs, int defStyleAttr) {
        this.seekBar = seekBar;
        Context context = seekBar.getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressHint, defStyleAttr, 0);
        int popupLayout;
        int animationStyle;
        try {
            popupLayout = a.getResourceId(R.styleable.ProgressHint_popupLayout, R.layout.progress_hint_popup);
            popupOffset = a.getDimensionPixelOffset(R.styleable.ProgressHint_popupOffset,
                    Math.round(4 * context.getResources().getDisplayMetrics().density));
            popupAlwaysShown = a.getBoolean(R.styleable.ProgressHint_popupAlwaysShown, false);
            animationStyle = a.getResourceId(R.styleable.ProgressHint_popupAnimationStyle, android.R.style.Animation_Toast);
        } finally {
            a.recycle();
        }

        popupView = LayoutInflater.from(context).inflate(popupLayout, null);
        popupText = popupView.findViewById(android.R.id.text1);
        popup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setTouchable(false);
        popup.setClippingEnabled(false);
        popup.setAnimationStyle(animationStyle);

        seekBar.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (popupAlwaysShown) {
                    // Waits for the first layout so the bar's size and position are known.
                    v.post(ProgressHintDelegate.this::showPopup);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                popup.dismiss();
            }
        });
    }

    /**
     * Keeps the caller's listener and returns the one the SeekBar must register instead.
     */
    public SeekBar.OnSeekBarChangeListener setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * @return the popup's top-left corner in the bar's window coordinates
     */
    protected abstract Point getHintPosition(int popupWidth, int popupHeight);

    private void showPopup() {
        if (seekBar.getWindowToken() == null) {
            return;
        }
        Point position = updateHint();
        if (popup.isShowing()) {
            popup.update(position.x, position.y, -1, -1);
        } else {
            popup.showAtLocation(seekBar, Gravity.NO_GRAVITY, position.x, position.y);
        }
    }

    private void hidePopup() {
        popup.dismiss();
    }

    /** Sets the text for the current progress and works out where the popup goes. */
    private Point updateHint() {
        popupText.setText(String.valueOf(seekBar.getProgress()));
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return getHintPosition(popupView.getMeasuredWidth(), popupView.getMeasuredHeight());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (popup.isShowing()) {
            showPopup();
        }
        if (listener != null) {
            listener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        showPopup();
        if (listener != null) {
            listener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (!popupAlwaysShown) {
            hidePopup();
        }
        if (listener != null) {
            listener.onStopTrackingTouch(seekBar);
        }
    }
}
