/*
 * Wires AppointmentDetail's annotated fields and click handler to its views. The constructor looks
 * up date, time and cancel_appointment in the source view and fails if any is missing or of the
 * wrong type. It then routes cancel-button clicks through a debouncing listener to onClick. unbind
 * clears those fields and the listener, and it may run only once, since a second call throws.
 */
package com.lanraren.genesync.app.appointment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class AppointmentDetail_ViewBinding implements Unbinder {
  private AppointmentDetail target;

  private View cancelButtonView;

  public AppointmentDetail_ViewBinding(AppointmentDetail target) {
    // Uses the activity's decor view as the lookup root, so setContentView must already have run
    // or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentDetail_ViewBinding(final AppointmentDetail target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.cancel_appointment, "field 'cancelButton' and method 'onClick'");
    target.cancelButton = Utils.castView(view, R.id.cancel_appointment, "field 'cancelButton'", AppCompatButton.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.date = null;
    target.time = null;
    target.cancelButton = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
