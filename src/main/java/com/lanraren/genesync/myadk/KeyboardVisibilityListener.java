/*
 * Callback receiving a boolean that tells whether the keyboard is now shown.
 */
package com.lanraren.genesync.myadk;

public interface KeyboardVisibilityListener {
    void onKeyboardVisibilityChanged(boolean isKeyboardShown);
}
