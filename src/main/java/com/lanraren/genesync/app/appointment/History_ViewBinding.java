/*
 * Connects History's list, no-appointments text and skeleton container to its fields by id, and
 * nulls them in unbind. The one-argument constructor searches the window's decor view, so the
 * content view must be set first. A missing id or wrong class throws, and a second unbind throws
 * IllegalStateException.
 */
package com.lanraren.genesync.app.appointment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class History_ViewBinding implements Unbinder {
  private History target;

  public History_ViewBinding(History target) {
    this(target, target.getWindow().getDecorView());
  }

  public History_ViewBinding(History target, View view) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.appt_history_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mTxtNoPkg = Utils.findRequiredViewAsType(view, R.id.txt_no_pkg_found, "field 'mTxtNoPkg'", TextView.class);
    target.lSkeltonLayout = Utils.findRequiredViewAsType(view, R.id.lSkeltonLayoutApptHistory, "field 'lSkeltonLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    History target = this.target;
    // A null target means unbind already ran, since it clears the target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTxtNoPkg = null;
    target.lSkeltonLayout =null;
  }
}
