/*
 * Connects the views of BookAppointment's layout to fields on a BookAppointment instance, and
 * clears those fields again. The views are a calendar, an appointment list with its empty-state
 * text, a scroll container, a count label, and four package rows, each with a name and a price
 * label, plus a buy button. Every lookup is required: Utils.findRequiredViewAsType throws if an id
 * is absent or the view has another class, and the message names the field. unbind may run only
 * once; after it the fields are null and the target is released.
 */
package com.lanraren.genesync.app.appointment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.lanraren.genesync.custom.EmptyRecyclerView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class BookAppointment_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private BookAppointment target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public BookAppointment_ViewBinding(BookAppointment target){
    this(target,target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same bindings work when the layout was inflated somewhere other
   * than the window.
   */
  public BookAppointment_ViewBinding(BookAppointment target,View view){
    this.target = target;

    target.widget = Utils.findRequiredViewAsType(view,R.id.calendarView,"field 'widget'",MaterialCalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(view,R.id.recycler_view,"field 'recyclerView'",EmptyRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(view,R.id.main_scroll,"field 'scrollView'",NestedScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(view,R.id.empty_view,"field 'emptyView'",TextView.class);
    target.mLytCalendar = Utils.findRequiredViewAsType(view,R.id.lyt_calendar,"field 'mLytCalendar'",LinearLayout.class);
    target.mTxtApptCount = Utils.findRequiredViewAsType(view,R.id.txt_appt_count,"field 'mTxtApptCount'",TextView.class);
    target.mLytPackages = Utils.findRequiredViewAsType(view,R.id.lyt_packages,"field 'mLytPackages'",LinearLayout.class);
    target.lyt_pkg_1 = Utils.findRequiredViewAsType(view,R.id.lyt_pkg_1,"field 'lyt_pkg_1'",LinearLayout.class);
    target.lyt_pkg_2 = Utils.findRequiredViewAsType(view,R.id.lyt_pkg_2,"field 'lyt_pkg_2'",LinearLayout.class);
    target.lyt_pkg_3 = Utils.findRequiredViewAsType(view,R.id.lyt_pkg_3,"field 'lyt_pkg_3'",LinearLayout.class);
    target.lyt_pkg_4 = Utils.findRequiredViewAsType(view,R.id.lyt_pkg_4,"field 'lyt_pkg_4'",LinearLayout.class);
    target.txt_pkg1_price = Utils.findRequiredViewAsType(view,R.id.txt_pkg1_price,"field 'txt_pkg1_price'",TextView.class);
    target.txt_pkg2_price = Utils.findRequiredViewAsType(view,R.id.txt_pkg2_price,"field 'txt_pkg2_price'",TextView.class);
    target.txt_pkg3_price = Utils.findRequiredViewAsType(view,R.id.txt_pkg3_price,"field 'txt_pkg3_price'",TextView.class);
    target.txt_pkg4_price = Utils.findRequiredViewAsType(view,R.id.txt_pkg4_price,"field 'txt_pkg4_price'",TextView.class);

    // The name labels use ids txt_pkg1 to txt_pkg4, not the field names, so a layout change must
    // keep these ids.
    target.txt_pkg1_name = Utils.findRequiredViewAsType(view,R.id.txt_pkg1,"field 'txt_pkg1_name'",TextView.class);
    target.txt_pkg2_name = Utils.findRequiredViewAsType(view,R.id.txt_pkg2,"field 'txt_pkg2_name'",TextView.class);
    target.txt_pkg3_name = Utils.findRequiredViewAsType(view,R.id.txt_pkg3,"field 'txt_pkg3_name'",TextView.class);
    target.txt_pkg4_name = Utils.findRequiredViewAsType(view,R.id.txt_pkg4,"field 'txt_pkg4_name'",TextView.class);
    target.btn_buy_now = Utils.findRequiredViewAsType(view,R.id.btn_submit_pkg,"field 'btn_buy_now'",Button.class);


  }

  @Override
  public void unbind(){
    // The target is cleared before the fields are nulled, so a failure part-way still blocks a
    // repeat call.
    BookAppointment target = this.target;
    if(target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.widget = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.emptyView = null;
    target.mLytCalendar = null;
    target.mTxtApptCount = null;
    target.mLytPackages = null;
    target.lyt_pkg_1 = null;
    target.lyt_pkg_2 = null;
    target.lyt_pkg_3 = null;
    target.lyt_pkg_4 = null;
    target.txt_pkg1_price = null;
    target.txt_pkg2_price = null;
    target.txt_pkg3_price = null;
    target.txt_pkg4_price = null;
    target.txt_pkg1_name = null;
    target.txt_pkg2_name = null;
    target.txt_pkg3_name = null;
    target.txt_pkg4_name = null;
    target.btn_buy_now = null;

  }
}
