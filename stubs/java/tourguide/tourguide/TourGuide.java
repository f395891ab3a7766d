// Stand-in for worker8 TourGuide's tourguide.tourguide.TourGuide (no registry serves it): one step
// of a tour drawn as plain views over the activity - a dimmed overlay, a dot on the target and a
// text tooltip beside it.
package tourguide.tourguide;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows a tour step by adding a full-screen frame to the activity's decor view, holding a tinted
 * background, a dot on the target's centre and a bold-titled text tooltip beside the target;
 * cleanUp removes that frame. Unlike the TourGuide library, whose overlay leaves a see-through
 * hole around the target, this stub tints the whole screen, target included.
 */
public class TourGuide {

    /** How the pointer invites the user; the stand-in's pointer is a still dot, so it is only recorded. */
    public enum Technique {
        Click
    }

    final Activity activity;
    ToolTip toolTip;
    View target;
    Technique technique;

    private boolean active;
    private FrameLayout frame;
    private Animation exitAnimation;

    TourGuide(Activity activity) {
        this.activity = activity;
    }

    /** Shows this step once the target has been laid out. */
    void show(final Overlay overlay, final Pointer pointer) {
        active = true;
        target.post(new Runnable() {
            @Override
            public void run() {
                if (active && frame == null && !activity.isFinishing()) {
                    attach(overlay, pointer);
                }
            }
        });
    }

    /** Removes this step's views (running the overlay's exit animation, if any). */
    public void cleanUp() {
        active = false;
        if (frame != null) {
            if (exitAnimation != null) {
                frame.startAnimation(exitAnimation);
            }
            ViewGroup parent = (ViewGroup) frame.getParent();
            if (parent != null) {
                parent.removeView(frame);
            }
            frame = null;
        }
    }

    private void attach(Overlay overlay, Pointer pointer) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] decorPos = new int[2];
        int[] targetPos = new int[2];
        decor.getLocationInWindow(decorPos);
        target.getLocationInWindow(targetPos);
        Rect r = new Rect(targetPos[0] - decorPos[0], targetPos[1] - decorPos[1],
                targetPos[0] - decorPos[0] + target.getWidth(), targetPos[1] - decorPos[1] + target.getHeight());
        float density = activity.getResources().getDisplayMetrics().density;

        frame = new FrameLayout(activity);
        if (overlay != null) {
            frame.setBackgroundColor(overlay.backgroundColor);
            if (overlay.onClickListener != null) {
                frame.setOnClickListener(overlay.onClickListener);
            }
            exitAnimation = overlay.exitAnimation;
        }

        if (pointer != null) {
            int size = (int) (24 * density);
            View dot = new View(activity);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(pointer.color);
            dot.setBackground(circle);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.LEFT | Gravity.TOP);
            lp.leftMargin = r.centerX() - size / 2;
            lp.topMargin = r.centerY() - size / 2;
            frame.addView(dot, lp);
        }

        if (toolTip != null) {
            SpannableStringBuilder text = new SpannableStringBuilder(toolTip.title);
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append("\n").append(toolTip.description);
            TextView tip = new TextView(activity);
            tip.setText(text);
            tip.setTextColor(Color.BLACK);
            tip.setBackgroundColor(Color.WHITE);
            int pad = (int) (8 * density);
            tip.setPadding(pad, pad, pad, pad);
            frame.addView(tip, tipParams(r, decor.getWidth(), decor.getHeight()));
        }

        decor.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (overlay != null && overlay.enterAnimation != null) {
            frame.startAnimation(overlay.enterAnimation);
        }
    }

    /** Places the tooltip above, below, left or right of the target rectangle as its gravity asks. */
    private FrameLayout.LayoutParams tipParams(Rect r, int width, int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int vertical = toolTip.gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int horizontal = Gravity.getAbsoluteGravity(toolTip.gravity, target.getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (vertical == Gravity.TOP) {
            lp.gravity = Gravity.BOTTOM;
            lp.bottomMargin = height - r.top;
        } else if (vertical == Gravity.BOTTOM) {
            lp.gravity = Gravity.TOP;
            lp.topMargin = r.bottom;
        } else {
            lp.gravity = Gravity.TOP;
            lp.topMargin = r.top;
        }
        if (horizontal == Gravity.LEFT) {
            lp.gravity |= Gravity.RIGHT;
            lp.rightMargin = width - r.left;
        } else if (horizontal == Gravity.RIGHT) {
            lp.gravity |= Gravity.LEFT;
            lp.leftMargin = r.right;
        } else {
            lp.gravity |= Gravity.LEFT;
            lp.leftMargin = r.left;
        }
        return lp;
    }
}
