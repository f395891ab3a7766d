package com.lanraren.genesync.common;

/**
 * Answer of Utils.showCustomDialog: true for the positive button, false for the negative one.
 */
public interface DialogCallBackListener {
    void selectionValue(boolean selection);
}
