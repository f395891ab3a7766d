/*
 * Connects FoodPlannerActivity's layout views to its fields and later releases them. The
 * constructor finds each view by resource id under a root view and stores it, cast to the field's
 * type, in the matching activity field. unbind then nulls those same fields and drops the held
 * activity. Each instance is meant to be unbound once: a second call throws.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.lanraren.genesync.custom.CustomTextView;
import com.lanraren.genesync.custom.weekcalendar.WeekCalendar;

public class FoodPlannerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that the bindings were already
   * cleared.
   */
  private FoodPlannerActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set before
   * this runs, or the lookups find nothing.
   */
  public FoodPlannerActivity_ViewBinding(FoodPlannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view has another class, and the
   * quoted field text is used in that error. A failure partway leaves the fields bound before it
   * assigned.
   */
  public FoodPlannerActivity_ViewBinding(FoodPlannerActivity target, View source) {
    this.target = target;

    target.cvFoodList = Utils.findRequiredViewAsType(source, R.id.cardView_food_list, "field 'cvFoodList'", CardView.class);
    target.mTxtMon = Utils.findRequiredViewAsType(source, R.id.txt_mon, "field 'mTxtMon'", TextView.class);
    target.mTxtTue = Utils.findRequiredViewAsType(source, R.id.txt_tue, "field 'mTxtTue'", TextView.class);
    target.mTxtWed = Utils.findRequiredViewAsType(source, R.id.txt_wed, "field 'mTxtWed'", TextView.class);
    target.mTxtThu = Utils.findRequiredViewAsType(source, R.id.txt_thu, "field 'mTxtThu'", TextView.class);
    target.mTxtFri = Utils.findRequiredViewAsType(source, R.id.txt_fri, "field 'mTxtFri'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mImgAddBrkfst = Utils.findRequiredViewAsType(source, R.id.imgAddBrkfst, "field 'mImgAddBrkfst'", ImageView.class);
    target.mImgAddLunch = Utils.findRequiredViewAsType(source, R.id.imgAddLunch, "field 'mImgAddLunch'", ImageView.class);
    target.mImgAddDinner = Utils.findRequiredViewAsType(source, R.id.imgAddDinner, "field 'mImgAddDinner'", ImageView.class);
    target.rcvBreakfast = Utils.findRequiredViewAsType(source, R.id.rcvBreakfast, "field 'rcvBreakfast'", RecyclerView.class);
    target.rcvLunch = Utils.findRequiredViewAsType(source, R.id.rcvLunch, "field 'rcvLunch'", RecyclerView.class);
    target.rcvDinner = Utils.findRequiredViewAsType(source, R.id.rcvDinner, "field 'rcvDinner'", RecyclerView.class);
    target.txt_no_breakfast = Utils.findRequiredViewAsType(source, R.id.txt_no_breakfast, "field 'txt_no_breakfast'", TextView.class);
    target.txt_no_lunch = Utils.findRequiredViewAsType(source, R.id.txt_no_lunch, "field 'txt_no_lunch'", TextView.class);
    target.txt_no_dinner = Utils.findRequiredViewAsType(source, R.id.txt_no_dinner, "field 'txt_no_dinner'", TextView.class);
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.weekCalendar, "field 'weekCalendar'", WeekCalendar.class);
    // Unlike the other text fields, this view must be a CustomTextView, not just any TextView.
    target.txt_month = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'txt_month'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    FoodPlannerActivity target = this.target;
    // Reading into a local and then nulling the field makes a repeated unbind hit this check
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields match those assigned in the constructor, so the activity keeps no view
    // references after unbinding.
    target.cvFoodList = null;
    target.mTxtMon = null;
    target.mTxtTue = null;
    target.mTxtWed = null;
    target.mTxtThu = null;
    target.mTxtFri = null;
    target.mViewPager = null;
    target.mImgAddBrkfst = null;
    target.mImgAddLunch = null;
    target.mImgAddDinner = null;
    target.rcvBreakfast = null;
    target.rcvLunch = null;
    target.rcvDinner = null;
    target.txt_no_breakfast = null;
    target.txt_no_lunch = null;
    target.txt_no_dinner = null;
    target.weekCalendar = null;
    target.txt_month = null;
  }
}
