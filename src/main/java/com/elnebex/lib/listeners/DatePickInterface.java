package com.elnebex.lib.listeners;

/**
 * Receives the picked date as "y-M-d" (month and day not zero-padded).
 */
public interface DatePickInterface {
    void onDated(String date);
}
