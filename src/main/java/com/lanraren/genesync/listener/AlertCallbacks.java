/*
 * Two callbacks, each receiving a dialog and a button value.
 */
package com.lanraren.genesync.listener;

import android.content.DialogInterface;

public interface AlertCallbacks {

    void onPositive(DialogInterface dialog, int which);
    void onNegative(DialogInterface dialog, int which);

}
