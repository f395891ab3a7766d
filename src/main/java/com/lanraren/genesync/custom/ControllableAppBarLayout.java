/*
 * Registers itself as its own offset listener in both constructors. Because of that, state follows
 * every drag or setExpanded call without outside wiring. expandToolbar and collapseToolbar only
 * forward to setExpanded, so state changes once the offset listener reports the new position.
 */
package com.lanraren.genesync.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * An AppBarLayout that can be expanded or collapsed from code and tells which of the two it
 * currently shows (or neither, while between them).
 */
public class ControllableAppBarLayout extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Stays EXPANDED until the first offset is reported.
     */
    private State state = State.EXPANDED;

    public ControllableAppBarLayout(Context context) {
        super(context);
        addOnOffsetChangedListener(this);
    }

    public ControllableAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnOffsetChangedListener(this);
    }

    public void expandToolbar(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapseToolbar(boolean animate) {
        setExpanded(false, animate);
    }

    public State getState() {
        return state;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when fully open and grows negative as the bar collapses. With a scroll
        // range of 200, an offset of -200 gives COLLAPSED and -80 gives IDLE.
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
    }
}
