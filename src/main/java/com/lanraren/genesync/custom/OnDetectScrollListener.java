package com.lanraren.genesync.custom;

/**
 * Told by {@link CustomeListView} which way the user scrolls: up towards the first row, or down
 * towards the last.
 */
public interface OnDetectScrollListener {
    void onUpScrolling();

    void onDownScrolling();
}
