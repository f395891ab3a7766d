/*
 * Looks up each view the home fragment needs in the inflated layout, stores them in the fragment's
 * fields, and hooks every clickable one to the fragment's single onClick through a debouncing
 * listener. The constructor runs the whole lookup at once, so it either finishes with every field
 * and listener in place or throws before the binding exists. unbind reverses both parts: it nulls
 * the fragment's view fields, then detaches each listener through the views kept in this object's
 * own fields. Calling it a second time throws.
 */
package com.lanraren.genesync.newscope;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgressNew;
import com.lanraren.genesync.R;
import com.lanraren.genesync.custom.CircularTextViewModified;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Binds the weight-loss home's views from the fragment's inflated layout into HomeFragmentNew,
 * and sends taps on the food, water, graph, avatar, hydration, drop, salt, overdue and physique
 * targets to its onClick; unbind clears them once.
 */
public class HomeFragmentNew_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment. unbind nulls it, and a null value then marks the
   * bindings as already cleared.
   */
  private HomeFragmentNew target;

  /**
   * Each of the twelve listener fields keeps the view that got a click listener, so unbind can
   * remove that listener later. For the food layout, food add, water add and water layout targets
   * the fragment has no field, so these are the only references kept.
   */
  private View foodIntakeLayoutListenerView;

  private View foodIntakeAddListenerView;

  private View waterIntakeAddListenerView;

  private View waterIntakeLayoutListenerView;

  private View graphZoomInListenerView;

  private View todayWeightAvatarListenerView;

  private View goalAvatarListenerView;

  private View hydrationLayoutListenerView;

  private View dropIntakeLayoutListenerView;

  private View saltIntakeLayoutListenerView;

  private View todayWeightAvatarBottomOverdueListenerView;

  private View physiqueStandardLayoutListenerView;

  /**
   * The source must be the root of the fragment's inflated layout, because every id is looked up
   * under it. A missing id or a view of the wrong class throws IllegalStateException, and the
   * message quotes the description string, such as field 'scrollview'. Every layout this fragment
   * can inflate therefore needs all of these ids.
   */
  public HomeFragmentNew_ViewBinding(final HomeFragmentNew target, View source) {
    this.target = target;

    // Scratch variable for views that are both a field and a click target, so a single lookup
    // serves the cast, the listener field and setOnClickListener.
    View view;
    // Utils here is ButterKnife's internal helper, not the app's common Utils.
    // findRequiredViewAsType finds the view by id and casts it, and reports a failure of either
    // step with the quoted description.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollview'", ScrollView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_parent, "field 'mainContainer'", ViewGroup.class);
    target.goalLable01 = Utils.findRequiredViewAsType(source, R.id.goal_lable_01, "field 'goalLable01'", TextView.class);
    target.remDaysLable02 = Utils.findRequiredViewAsType(source, R.id.rem_days_lable_02, "field 'remDaysLable02'", TextView.class);
    target.dateTextview = Utils.findRequiredViewAsType(source, R.id.date_, "field 'dateTextview'", TextView.class);
    target.phsiyqueStandardButton = Utils.findRequiredViewAsType(source, R.id.physique_standard_button, "field 'phsiyqueStandardButton'", AppCompatTextView.class);
    // The description names both the field and the method, so an error for this id reports both
    // uses. castView then checks the class RelativeLayout separately from the lookup.
    view = Utils.findRequiredView(source, R.id.physique_standard_layout, "field 'physiqueStandardLayout' and method 'onClick'");
    target.physiqueStandardLayout = Utils.castView(view, R.id.physique_standard_layout, "field 'physiqueStandardLayout'", RelativeLayout.class);
    // Stored before the listener is set so that unbind can detach it. Every such view is saved
    // this way just before its listener.
    physiqueStandardLayoutListenerView = view;
    // Every click target routes to the single target.onClick, which switches on the view id. The
    // debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The listener captures the constructor's final target parameter, not this.target. Nulling
        // this.target therefore does not stop taps from reaching the fragment, so unbind must
        // remove each listener explicitly.
        target.onClick(clicked);
      }
    });
    // hydrationButton gets no listener. Taps for hydration are handled only through
    // hydration_layout, bound next.
    target.hydrationButton = Utils.findRequiredViewAsType(source, R.id.hydration_button, "field 'hydrationButton'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.hydration_layout, "field 'hydrationLayout' and method 'onClick'");
    target.hydrationLayout = Utils.castView(view, R.id.hydration_layout, "field 'hydrationLayout'", LinearLayout.class);
    hydrationLayoutListenerView = view;
    // ButterKnife's debounce flag is static and shared by every DebouncingOnClickListener. A tap
    // here right after a tap on any other bound target is also dropped until the flag is
    // re-enabled by a post to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field names lytDropLayout and lytSaltLayout differ from their ids drop_intake_layout and
    // salt_intake_layout. Error messages quote the field name, not the id.
    view = Utils.findRequiredView(source, R.id.drop_intake_layout, "field 'lytDropLayout' and method 'onClick'");
    target.lytDropLayout = Utils.castView(view, R.id.drop_intake_layout, "field 'lytDropLayout'", LinearLayout.class);
    dropIntakeLayoutListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.salt_intake_layout, "field 'lytSaltLayout' and method 'onClick'");
    target.lytSaltLayout = Utils.castView(view, R.id.salt_intake_layout, "field 'lytSaltLayout'", LinearLayout.class);
    saltIntakeLayoutListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The chart is bound as a field only. Its click handling comes from graph_zoom_in below.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
    view = Utils.findRequiredView(source, R.id.today_weight_avatar, "field 'todaysWeightAvatar' and method 'onClick'");
    target.todaysWeightAvatar = Utils.castView(view, R.id.today_weight_avatar, "field 'todaysWeightAvatar'", ImageView.class);
    todayWeightAvatarListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.todayWeightAvatarBottomCount = Utils.findRequiredViewAsType(source, R.id.today_weight_avatar_bottom_count, "field 'todayWeightAvatarBottomCount'", TextView.class);
    // The overdue label is a click target of its own. A tap on it reaches onClick with id
    // today_weight_avatar_bottom_overdue, not the avatar's id, so onClick must handle both ids.
    view = Utils.findRequiredView(source, R.id.today_weight_avatar_bottom_overdue, "field 'todayWeightAvatarBottomOverdue' and method 'onClick'");
    target.todayWeightAvatarBottomOverdue = Utils.castView(view, R.id.today_weight_avatar_bottom_overdue, "field 'todayWeightAvatarBottomOverdue'", TextView.class);
    todayWeightAvatarBottomOverdueListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goal_avatar, "field 'goalAvatar' and method 'onClick'");
    target.goalAvatar = Utils.castView(view, R.id.goal_avatar, "field 'goalAvatar'", ImageView.class);
    goalAvatarListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.goalAvatarBottomCount = Utils.findRequiredViewAsType(source, R.id.goal_avatar_bottom_count, "field 'goalAvatarBottomCount'", TextView.class);
    target.healthReportLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout_health_report, "field 'healthReportLayout'", LinearLayout.class);
    target.mTxtDropPercent = Utils.findRequiredViewAsType(source, R.id.textView_drops_percent, "field 'mTxtDropPercent'", TextView.class);
    target.mTxtSaltPercent = Utils.findRequiredViewAsType(source, R.id.textView_salt_percent, "field 'mTxtSaltPercent'", TextView.class);
    target.waterIntakeText = Utils.findRequiredViewAsType(source, R.id.water_intake_text, "field 'waterIntakeText'", TextView.class);
    target.weightLossChartLabel = Utils.findRequiredViewAsType(source, R.id.weight_loss_chart_label, "field 'weightLossChartLabel'", TextView.class);
    target.foodDonutProgress = Utils.findRequiredViewAsType(source, R.id.food_intake_progress, "field 'foodDonutProgress'", DonutProgressNew.class);
    target.waterDonutProgress = Utils.findRequiredViewAsType(source, R.id.water_intake_progress, "field 'waterDonutProgress'", DonutProgressNew.class);
    // graph_zoom_in is the only click target among the chart views. chartRelativeLayout and
    // weightLossChartLabel are fields only.
    view = Utils.findRequiredView(source, R.id.graph_zoom_in, "field 'graphZoom' and method 'onClick'");
    target.graphZoom = Utils.castView(view, R.id.graph_zoom_in, "field 'graphZoom'", ImageView.class);
    graphZoomInListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.chartRelativeLayout = Utils.findRequiredViewAsType(source, R.id.chart_relativelayout, "field 'chartRelativeLayout'", RelativeLayout.class);
    target.foodIntakeText = Utils.findRequiredViewAsType(source, R.id.food_intake_text, "field 'foodIntakeText'", TextView.class);
    target.mImgNokiaStatus = Utils.findRequiredViewAsType(source, R.id.img_nokia_status, "field 'mImgNokiaStatus'", ImageView.class);
    target.mTxtNokiaStatus = Utils.findRequiredViewAsType(source, R.id.txt_nokia_status, "field 'mTxtNokiaStatus'", TextView.class);
    target.mBtnStartProgrma = Utils.findRequiredViewAsType(source, R.id.btn_start_program, "field 'mBtnStartProgrma'", AppCompatButton.class);
    // The seven day views are bound one by one, each to the id with the same number, such as day3
    // to R.id.day3. Adding or removing a day needs a change both here and in unbind.
    target.day1 = Utils.findRequiredViewAsType(source, R.id.day1, "field 'day1'", CircularTextViewModified.class);
    target.day2 = Utils.findRequiredViewAsType(source, R.id.day2, "field 'day2'", CircularTextViewModified.class);
    target.day3 = Utils.findRequiredViewAsType(source, R.id.day3, "field 'day3'", CircularTextViewModified.class);
    target.day4 = Utils.findRequiredViewAsType(source, R.id.day4, "field 'day4'", CircularTextViewModified.class);
    target.day5 = Utils.findRequiredViewAsType(source, R.id.day5, "field 'day5'", CircularTextViewModified.class);
    target.day6 = Utils.findRequiredViewAsType(source, R.id.day6, "field 'day6'", CircularTextViewModified.class);
    target.day7 = Utils.findRequiredViewAsType(source, R.id.day7, "field 'day7'", CircularTextViewModified.class);
    target.mLytSubscription = Utils.findRequiredViewAsType(source, R.id.message_box, "field 'mLytSubscription'", LinearLayout.class);
    target.mTxtSubscription = Utils.findRequiredViewAsType(source, R.id.unread_message_count, "field 'mTxtSubscription'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The last four targets are bound with method-only descriptions. The fragment gets no field
    // for them, and a missing id throws with a message naming only method 'onClick'.
    view = Utils.findRequiredView(source, R.id.food_intake_layout, "method 'onClick'");
    foodIntakeLayoutListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_intake_add, "method 'onClick'");
    foodIntakeAddListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_intake_add, "method 'onClick'");
    waterIntakeAddListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_intake_layout, "method 'onClick'");
    waterIntakeLayoutListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied into a local before being nulled, so the clearing below still reaches
    // the fragment while this.target already shows the bindings as cleared.
    HomeFragmentNew target = this.target;
    // A second unbind, or an unbind after the first one finished, fails here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 40 view fields the constructor set, so the fragment no longer holds views after
    // its view is gone. A field added to the constructor must be added here as well.
    target.scrollview = null;
    target.mainContainer = null;
    target.goalLable01 = null;
    target.remDaysLable02 = null;
    target.dateTextview = null;
    target.phsiyqueStandardButton = null;
    target.physiqueStandardLayout = null;
    target.hydrationButton = null;
    target.hydrationLayout = null;
    target.lytDropLayout = null;
    target.lytSaltLayout = null;
    target.chart = null;
    target.todaysWeightAvatar = null;
    target.todayWeightAvatarBottomCount = null;
    target.todayWeightAvatarBottomOverdue = null;
    target.goalAvatar = null;
    target.goalAvatarBottomCount = null;
    target.healthReportLayout = null;
    target.mTxtDropPercent = null;
    target.mTxtSaltPercent = null;
    target.waterIntakeText = null;
    target.weightLossChartLabel = null;
    target.foodDonutProgress = null;
    target.waterDonutProgress = null;
    target.graphZoom = null;
    target.chartRelativeLayout = null;
    target.foodIntakeText = null;
    target.mImgNokiaStatus = null;
    target.mTxtNokiaStatus = null;
    target.mBtnStartProgrma = null;
    target.day1 = null;
    target.day2 = null;
    target.day3 = null;
    target.day4 = null;
    target.day5 = null;
    target.day6 = null;
    target.day7 = null;
    target.mLytSubscription = null;
    target.mTxtSubscription = null;
    target.progressBar = null;

    // The listener fields are dereferenced without null checks. This holds because an existing
    // binding always has all twelve set, as the constructor throws before finishing otherwise.
    // Removing the listeners stops taps from calling onClick on a fragment whose view fields are
    // now null.
    physiqueStandardLayoutListenerView.setOnClickListener(null);
    physiqueStandardLayoutListenerView = null;
    hydrationLayoutListenerView.setOnClickListener(null);
    hydrationLayoutListenerView = null;
    dropIntakeLayoutListenerView.setOnClickListener(null);
    dropIntakeLayoutListenerView = null;
    saltIntakeLayoutListenerView.setOnClickListener(null);
    saltIntakeLayoutListenerView = null;
    todayWeightAvatarListenerView.setOnClickListener(null);
    todayWeightAvatarListenerView = null;
    todayWeightAvatarBottomOverdueListenerView.setOnClickListener(null);
    todayWeightAvatarBottomOverdueListenerView = null;
    goalAvatarListenerView.setOnClickListener(null);
    goalAvatarListenerView = null;
    graphZoomInListenerView.setOnClickListener(null);
    graphZoomInListenerView = null;
    foodIntakeLayoutListenerView.setOnClickListener(null);
    foodIntakeLayoutListenerView = null;
    foodIntakeAddListenerView.setOnClickListener(null);
    foodIntakeAddListenerView = null;
    waterIntakeAddListenerView.setOnClickListener(null);
    waterIntakeAddListenerView = null;
    waterIntakeLayoutListenerView.setOnClickListener(null);
    waterIntakeLayoutListenerView = null;
  }
}
