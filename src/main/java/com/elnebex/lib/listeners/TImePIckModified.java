package com.elnebex.lib.listeners;

import com.elnebex.lib.storage.TimeStore;

/**
 * Receives the picked time split into its parts.
 */
public interface TImePIckModified {
    void onTimed(TimeStore timeStore);
}
