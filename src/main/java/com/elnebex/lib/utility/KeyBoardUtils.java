package com.elnebex.lib.utility;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.lanraren.genesync.myadk.KeyboardVisibilityListener;

public class KeyBoardUtils {

    /**
     * Hides the soft keyboard shown for the given view.
     */
    public static void closeKeyBoard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Reports keyboard show/hide changes, judged from the visible height of the activity's content:
     * the keyboard counts as shown when it covers more than 15% of the root view.
     */
    public static void setKeyboardVisibilityListener(Activity activity, final KeyboardVisibilityListener listener) {
        final View rootView = activity.findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean wasShown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                rootView.getWindowVisibleDisplayFrame(visible);
                int screenHeight = rootView.getRootView().getHeight();
                int keypadHeight = screenHeight - visible.bottom;
                boolean isShown = keypadHeight > screenHeight * 0.15;
                if (isShown != wasShown) {
                    wasShown = isShown;
                    listener.onKeyboardVisibilityChanged(isShown);
                }
            }
        });
    }
}
