/*
 * Fills three fields of a WorkoutLogActivity, a date label, a no-data label and a list, from views
 * found by resource id. unbind nulls the same fields; it must follow the binding and may run only
 * once.
 */
package com.lanraren.genesync.app.workout;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class WorkoutLogActivity_ViewBinding implements Unbinder {
  private WorkoutLogActivity target;

  @UiThread
  public WorkoutLogActivity_ViewBinding(WorkoutLogActivity target) {
    // Searches the whole window decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkoutLogActivity_ViewBinding(WorkoutLogActivity target, View source) {
    this.target = target;

    target.txt_exercise_Date = Utils.findRequiredViewAsType(source, R.id.txt_exercise_Date, "field 'txt_exercise_Date'", TextView.class);
    target.mTxtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txt_no_data_found, "field 'mTxtNoDataFound'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutLogActivity target = this.target;
    // A repeat unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_exercise_Date = null;
    target.mTxtNoDataFound = null;
    target.mListView = null;
  }
}
