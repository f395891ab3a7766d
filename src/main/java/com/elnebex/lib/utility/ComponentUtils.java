package com.elnebex.lib.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class ComponentUtils {

    public static void startAnotherActivity(Context context, Class<?> activityClass) {
        startAnotherActivity(context, activityClass, null);
    }

    /**
     * Starts the activity with the bundle as its extras. From a non-Activity context the
     * activity is started in a new task.
     */
    public static void startAnotherActivity(Context context, Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent(context, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startAnotherActivityForResult(Activity activity, Class<?> activityClass, int requestCode) {
        activity.startActivityForResult(new Intent(activity, activityClass), requestCode);
    }

    /**
     * @return the view's text without leading and trailing blanks, never null
     */
    public static String getInputStringFromView(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString().trim();
    }
}
