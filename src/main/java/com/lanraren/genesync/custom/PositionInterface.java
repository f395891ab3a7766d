package com.lanraren.genesync.custom;

/**
 * Row callback handed by a screen to its list adapter: a plain tap, a tick change, and a query
 * whether the row at a position may be ticked.
 */
public interface PositionInterface {
    void onClickPosition(int position);

    void onClickPosition(int position, boolean isChecked);

    Boolean onCheck(int position);
}
