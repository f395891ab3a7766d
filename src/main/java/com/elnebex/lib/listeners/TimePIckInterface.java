package com.elnebex.lib.listeners;

/**
 * Receives the picked time as "h:mm AM" / "h:mm PM".
 */
public interface TimePIckInterface {
    void onTimed(String time);
}
