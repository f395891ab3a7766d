package com.elnebex.lib.listeners;

import org.json.JSONException;

/**
 * Result of a confirm dialog: true for the positive button, false for the negative one or a cancel.
 */
public interface ButtonClicked {
    void onButtonClicked(boolean isPositive) throws JSONException;
}
