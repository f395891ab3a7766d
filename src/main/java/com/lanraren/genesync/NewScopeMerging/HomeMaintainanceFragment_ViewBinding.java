/*
 * Looks up each view the home maintenance fragment needs inside one root view, casts it to the
 * expected widget type and stores it in the matching fragment field. It also installs a debounced
 * click listener on nineteen of those views, and every one of them forwards to the fragment's
 * single onClick method. The constructor does all of the wiring in one pass. unbind reverses it by
 * nulling the fragment's fields and detaching each listener. The binding keeps its own references
 * to the fragment and to every clickable view so that unbind can reach them later. unbind may run
 * only once per binding; a second call throws.
 */
package com.lanraren.genesync.NewScopeMerging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.lanraren.genesync.custom.CustomTextView;

import lecho.lib.hellocharts.view.PieChartView;

public class HomeMaintainanceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. A null value marks the binding as already
   * cleared, and unbind relies on that to reject a repeated call.
   */
  private HomeMaintainanceFragment target;

  /**
   * Each ListenerView field keeps the exact view that received a click listener. unbind can then
   * remove the listener directly instead of searching the view hierarchy again. All nineteen
   * fields are set in the constructor and cleared in unbind, pair by pair.
   */
  private View goalAvatarListenerView;

  private View todayWeightAvatarBottomOverdueListenerView;

  private View breakfastCardListenerView;

  private View lunchCardListenerView;

  private View dinnerCardListenerView;

  private View weightCardListenerView;

  private View snackingMealsCardListenerView;

  private View carbsCardListenerView;

  private View desertCardListenerView;

  private View waterCardListenerView;

  private View foodIntakeCardListenerView;

  private View exerciseCardListenerView;

  private View todaysTextListenerView;

  private View yesterdayTextListenerView;

  private View thisWeekTextListenerView;

  private View todaysMicronutrientScoreListenerView;

  private View yesterdaysMicronutrientScoreListenerView;

  private View last7DaysMicronutrientScoreListenerView;

  private View last30DaysMicronutrientScoreListenerView;

  /**
   * The source must be a root whose hierarchy contains every id listed below. In ButterKnife, a
   * required lookup that finds nothing throws an exception whose message includes the quoted
   * description string, so a single missing id in the layout stops the whole binding.
   */
  public HomeMaintainanceFragment_ViewBinding(final HomeMaintainanceFragment target, View source) {
    // The fragment is stored first. If a later lookup throws, the fields already assigned stay set
    // on the fragment and the binding object is never returned.
    this.target = target;

    // findRequiredViewAsType combines the lookup with a checked cast. A view that has the right id
    // but the wrong class fails here instead of leaving a mistyped field in the fragment.
    target.dateTextview = Utils.findRequiredViewAsType(source, R.id.date_, "field 'dateTextview'", TextView.class);
    target.todaysWeightAvatar = Utils.findRequiredViewAsType(source, R.id.medal_image, "field 'todaysWeightAvatar'", ImageView.class);
    // This local is reused for every clickable view. The code finds the plain View, casts it into
    // the typed fragment field, and keeps the uncast reference both for the listener and for the
    // matching ListenerView field.
    View view;
    // The description names both the field and the onClick method, so a lookup failure reports
    // both places where this id is used.
    view = Utils.findRequiredView(source, R.id.goal_avatar, "field 'goalAvatar' and method 'onClick'");
    target.goalAvatar = Utils.castView(view, R.id.goal_avatar, "field 'goalAvatar'", ImageView.class);
    // The reference is saved before the listener is attached, which lets unbind detach this exact
    // listener later.
    goalAvatarListenerView = view;
    // In ButterKnife the debounce flag is shared by all DebouncingOnClickListener instances. After
    // one tap, a second tap on any bound view is dropped until the reset posted to the main thread
    // has run, and only then does doClick run for later taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nineteen listeners call the same method with the clicked view. The fragment
        // therefore has to tell the sources apart by the view it receives, for example by its id.
        target.onClick(clicked);
      }
    });
    target.mImgPositiveHand = Utils.findRequiredViewAsType(source, R.id.possitive_hand, "field 'mImgPositiveHand'", ImageView.class);
    target.positivePoints = Utils.findRequiredViewAsType(source, R.id.positive_points, "field 'positivePoints'", TextView.class);
    target.negativePoints = Utils.findRequiredViewAsType(source, R.id.negative_points, "field 'negativePoints'", TextView.class);
    target.overdueText = Utils.findRequiredViewAsType(source, R.id.overdue_text, "field 'overdueText'", TextView.class);
    // This clickable view is cast to LinearLayout, not CardView. Apart from that target type, the
    // lookup, listener and saved reference follow the same pattern as the cards.
    view = Utils.findRequiredView(source, R.id.today_weight_avatar_bottom_overdue, "field 'todayWeightAvatarBottomOverdue' and method 'onClick'");
    target.todayWeightAvatarBottomOverdue = Utils.castView(view, R.id.today_weight_avatar_bottom_overdue, "field 'todayWeightAvatarBottomOverdue'", LinearLayout.class);
    todayWeightAvatarBottomOverdueListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The current-weight label is bound as an AppCompatTextView, so the fragment field has to be
    // declared with that type or a supertype the cast accepts.
    target.txt_current_weight = Utils.findRequiredViewAsType(source, R.id.txt_current_weight, "field 'txt_current_weight'", AppCompatTextView.class);
    target.breakfastTakenImg = Utils.findRequiredViewAsType(source, R.id.breakfast_taken_image, "field 'breakfastTakenImg'", ImageView.class);
    target.breakfastPoint = Utils.findRequiredViewAsType(source, R.id.breakfast_point_text, "field 'breakfastPoint'", TextView.class);
    // Breakfast sets the pattern for each tracked item: a taken image and a point label are bound
    // without listeners, then the card itself is bound as clickable. The same triple repeats for
    // lunch, dinner, weight, snacking meals, carbs, desert, water, food intake summary and
    // exercise.
    view = Utils.findRequiredView(source, R.id.breakfast_cardView, "field 'breakfastCard' and method 'onClick'");
    target.breakfastCard = Utils.castView(view, R.id.breakfast_cardView, "field 'breakfastCard'", CardView.class);
    breakfastCardListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lunchTakenImg = Utils.findRequiredViewAsType(source, R.id.lunch_taken_image, "field 'lunchTakenImg'", ImageView.class);
    target.lunchPoint = Utils.findRequiredViewAsType(source, R.id.lunch_point_text, "field 'lunchPoint'", TextView.class);
    // Each card id gets its own listener instance and its own saved view, even though every
    // handler body is the same call.
    view = Utils.findRequiredView(source, R.id.lunch_cardView, "field 'lunchCard' and method 'onClick'");
    target.lunchCard = Utils.castView(view, R.id.lunch_cardView, "field 'lunchCard'", CardView.class);
    lunchCardListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.dinnerTakenImg = Utils.findRequiredViewAsType(source, R.id.dinner_taken_image, "field 'dinnerTakenImg'", ImageView.class);
    target.dinnerPoint = Utils.findRequiredViewAsType(source, R.id.dinner_point_text, "field 'dinnerPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dinner_cardView, "field 'dinnerCard' and method 'onClick'");
    target.dinnerCard = Utils.castView(view, R.id.dinner_cardView, "field 'dinnerCard'", CardView.class);
    dinnerCardListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.weightTakenImg = Utils.findRequiredViewAsType(source, R.id.weight_taken_image, "field 'weightTakenImg'", ImageView.class);
    target.weightPoint = Utils.findRequiredViewAsType(source, R.id.weight_point_text, "field 'weightPoint'", TextView.class);
    // The weight card is wired in the same way as the meal cards and shares the one onClick entry
    // point.
    view = Utils.findRequiredView(source, R.id.weight_cardView, "field 'weightCard' and method 'onClick'");
    target.weightCard = Utils.castView(view, R.id.weight_cardView, "field 'weightCard'", CardView.class);
    weightCardListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.snackingMealsTakenImg = Utils.findRequiredViewAsType(source, R.id.snacking_meals_taken_image, "field 'snackingMealsTakenImg'", ImageView.class);
    target.snackingMealsPoint = Utils.findRequiredViewAsType(source, R.id.snacking_meals_point_text, "field 'snackingMealsPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.snacking_meals_cardView, "field 'snackingMealsCard' and method 'onClick'");
    target.snackingMealsCard = Utils.castView(view, R.id.snacking_meals_cardView, "field 'snackingMealsCard'", CardView.class);
    snackingMealsCardListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.carbsTakenImg = Utils.findRequiredViewAsType(source, R.id.carbs_taken_image, "field 'carbsTakenImg'", ImageView.class);
    target.carbsPoint = Utils.findRequiredViewAsType(source, R.id.carbs_point_text, "field 'carbsPoint'", TextView.class);
    // The carbs card id is bound here. It is separate from txt_carbs_value and progress_bar_carbs
    // further down, which are display-only views.
    view = Utils.findRequiredView(source, R.id.carbs_cardView, "field 'carbsCard' and method 'onClick'");
    target.carbsCard = Utils.castView(view, R.id.carbs_cardView, "field 'carbsCard'", CardView.class);
    carbsCardListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.desertTakenImg = Utils.findRequiredViewAsType(source, R.id.desert_taken_image, "field 'desertTakenImg'", ImageView.class);
    target.desertPoint = Utils.findRequiredViewAsType(source, R.id.desert_point_text, "field 'desertPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.desert_cardView, "field 'desertCard' and method 'onClick'");
    target.desertCard = Utils.castView(view, R.id.desert_cardView, "field 'desertCard'", CardView.class);
    desertCardListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.waterTakenImg = Utils.findRequiredViewAsType(source, R.id.water_taken_image, "field 'waterTakenImg'", ImageView.class);
    target.waterPoint = Utils.findRequiredViewAsType(source, R.id.water_point_text, "field 'waterPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.water_cardView, "field 'waterCard' and method 'onClick'");
    target.waterCard = Utils.castView(view, R.id.water_cardView, "field 'waterCard'", CardView.class);
    waterCardListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.foodIntakeSummaryTakenImg = Utils.findRequiredViewAsType(source, R.id.food_intake_summary_taken_image, "field 'foodIntakeSummaryTakenImg'", ImageView.class);
    target.foodIntakeSummaryPoint = Utils.findRequiredViewAsType(source, R.id.food_intake_summary_point_text, "field 'foodIntakeSummaryPoint'", TextView.class);
    // Unlike the cards above, this card's id has no _cardView suffix. A rename in the layout must
    // be matched here, or the required lookup throws.
    view = Utils.findRequiredView(source, R.id.food_intake_summary, "field 'foodIntakeCard' and method 'onClick'");
    target.foodIntakeCard = Utils.castView(view, R.id.food_intake_summary, "field 'foodIntakeCard'", CardView.class);
    foodIntakeCardListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.exerciseTakenImg = Utils.findRequiredViewAsType(source, R.id.exercise_taken_image, "field 'exerciseTakenImg'", ImageView.class);
    target.exercisePoint = Utils.findRequiredViewAsType(source, R.id.exercise_point_text, "field 'exercisePoint'", TextView.class);
    // The exercise card id is the bare name exercise. It is still cast to CardView and wired like
    // the other cards.
    view = Utils.findRequiredView(source, R.id.exercise, "field 'exerciseCard' and method 'onClick'");
    target.exerciseCard = Utils.castView(view, R.id.exercise, "field 'exerciseCard'", CardView.class);
    exerciseCardListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here to the macro progress bars, every view is display-only and gets no listener. The
    // pie chart widget comes from the hellocharts library.
    target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", PieChartView.class);
    // The main container is typed only as ViewGroup, so the fragment can treat it as any container
    // and not a specific layout class.
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_parent, "field 'mainContainer'", ViewGroup.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollview'", ScrollView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.healthReportLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout_health_report, "field 'healthReportLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mTxtProtein = Utils.findRequiredViewAsType(source, R.id.txt_protein_value, "field 'mTxtProtein'", CustomTextView.class);
    target.mTxtCarbs = Utils.findRequiredViewAsType(source, R.id.txt_carbs_value, "field 'mTxtCarbs'", CustomTextView.class);
    target.mTxtFats = Utils.findRequiredViewAsType(source, R.id.txt_fats_value, "field 'mTxtFats'", CustomTextView.class);
    target.mLytFoodPlanner = Utils.findRequiredViewAsType(source, R.id.linearLayout_food_planner, "field 'mLytFoodPlanner'", LinearLayout.class);
    // The today, yesterday and this week labels are clickable text views. Each gets its own
    // debounced listener that calls the same onClick method.
    view = Utils.findRequiredView(source, R.id.txt_todays, "field 'mTxtTodays' and method 'onClick'");
    target.mTxtTodays = Utils.castView(view, R.id.txt_todays, "field 'mTxtTodays'", CustomTextView.class);
    todaysTextListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_yesterday, "field 'mTxtYesterday' and method 'onClick'");
    target.mTxtYesterday = Utils.castView(view, R.id.txt_yesterday, "field 'mTxtYesterday'", CustomTextView.class);
    yesterdayTextListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_this_week, "field 'mTxtThisWeek' and method 'onClick'");
    target.mTxtThisWeek = Utils.castView(view, R.id.txt_this_week, "field 'mTxtThisWeek'", CustomTextView.class);
    thisWeekTextListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The three percentage labels and the three progress bars after them are bound by plain typed
    // lookup and have no click handling.
    target.mTxtProteinsIntakePer = Utils.findRequiredViewAsType(source, R.id.txt_proteins_per, "field 'mTxtProteinsIntakePer'", CustomTextView.class);
    target.mTxtFatsIntakePer = Utils.findRequiredViewAsType(source, R.id.txt_fats_per, "field 'mTxtFatsIntakePer'", CustomTextView.class);
    target.mTxtCarbsIntakePer = Utils.findRequiredViewAsType(source, R.id.txt_carbs_per, "field 'mTxtCarbsIntakePer'", CustomTextView.class);
    target.mProgressbarProteins = Utils.findRequiredViewAsType(source, R.id.progress_bar_proteins, "field 'mProgressbarProteins'", ProgressBar.class);
    target.mProgressbarFats = Utils.findRequiredViewAsType(source, R.id.progress_bar_fats, "field 'mProgressbarFats'", ProgressBar.class);
    target.mProgressbarCarbs = Utils.findRequiredViewAsType(source, R.id.progress_bar_carbs, "field 'mProgressbarCarbs'", ProgressBar.class);
    // The field named mTxtTotalMicroNutrientScore is bound to the id txt_todaysmicronutrientValue.
    // The field name and the id do not follow the same wording, so a change to either must be kept
    // in step by hand.
    target.mTxtTotalMicroNutrientScore = Utils.findRequiredViewAsType(source, R.id.txt_todaysmicronutrientValue, "field 'mTxtTotalMicroNutrientScore'", CustomTextView.class);
    // The four micronutrient score labels (today, yesterday, last 7 days, last 30 days) are each
    // clickable and, like all the other listeners, call the fragment's onClick.
    view = Utils.findRequiredView(source, R.id.txt_todaysmicronutrientScore, "field 'mTxtTodaysmicronutrientScore' and method 'onClick'");
    target.mTxtTodaysmicronutrientScore = Utils.castView(view, R.id.txt_todaysmicronutrientScore, "field 'mTxtTodaysmicronutrientScore'", CustomTextView.class);
    todaysMicronutrientScoreListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_yesterdaysmicronutrientScore, "field 'mTxtYesterdaysmicronutrientScore' and method 'onClick'");
    target.mTxtYesterdaysmicronutrientScore = Utils.castView(view, R.id.txt_yesterdaysmicronutrientScore, "field 'mTxtYesterdaysmicronutrientScore'", CustomTextView.class);
    yesterdaysMicronutrientScoreListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_last_7DaysmicronutrientScore, "field 'mTxtLast7DaysmicronutrientScore' and method 'onClick'");
    target.mTxtLast7DaysmicronutrientScore = Utils.castView(view, R.id.txt_last_7DaysmicronutrientScore, "field 'mTxtLast7DaysmicronutrientScore'", CustomTextView.class);
    last7DaysMicronutrientScoreListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This is the last clickable view set up. After this pair, all nineteen ListenerView fields
    // are non-null.
    view = Utils.findRequiredView(source, R.id.txt_last_30DaysmicronutrientScore, "field 'mTxtLast30DaysmicronutrientScore' and method 'onClick'");
    target.mTxtLast30DaysmicronutrientScore = Utils.castView(view, R.id.txt_last_30DaysmicronutrientScore, "field 'mTxtLast30DaysmicronutrientScore'", CustomTextView.class);
    last30DaysMicronutrientScoreListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The last two lookups are display-only. Once the constructor returns, every fragment field
    // listed in unbind holds a view.
    target.mTxtCalories = Utils.findRequiredViewAsType(source, R.id.txt_calories, "field 'mTxtCalories'", CustomTextView.class);
    target.txt_meal_rating = Utils.findRequiredViewAsType(source, R.id.txt_meal_rating, "field 'txt_meal_rating'", AppCompatTextView.class);
  }

  /**
   * unbind undoes the constructor's work. It clears the fragment's view fields first, then
   * detaches each stored listener.
   */
  @Override
  public void unbind() {
    // The field is copied to a local because this.target is nulled before the fragment's fields
    // are cleared.
    HomeMaintainanceFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of dereferencing
    // the listener fields that the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference right after the check means any later unbind call is rejected, even
    // if a step below were to throw.
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so the old view hierarchy
    // can be collected while the fragment object lives on. After this, fragment code that reads
    // these fields finds null until a new binding is made.
    target.dateTextview = null;
    target.todaysWeightAvatar = null;
    target.goalAvatar = null;
    target.mImgPositiveHand = null;
    target.positivePoints = null;
    target.negativePoints = null;
    target.overdueText = null;
    target.todayWeightAvatarBottomOverdue = null;
    target.txt_current_weight = null;
    target.breakfastTakenImg = null;
    target.breakfastPoint = null;
    target.breakfastCard = null;
    target.lunchTakenImg = null;
    target.lunchPoint = null;
    target.lunchCard = null;
    target.dinnerTakenImg = null;
    target.dinnerPoint = null;
    target.dinnerCard = null;
    target.weightTakenImg = null;
    target.weightPoint = null;
    target.weightCard = null;
    target.snackingMealsTakenImg = null;
    target.snackingMealsPoint = null;
    target.snackingMealsCard = null;
    target.carbsTakenImg = null;
    target.carbsPoint = null;
    target.carbsCard = null;
    target.desertTakenImg = null;
    target.desertPoint = null;
    target.desertCard = null;
    target.waterTakenImg = null;
    target.waterPoint = null;
    target.waterCard = null;
    target.foodIntakeSummaryTakenImg = null;
    target.foodIntakeSummaryPoint = null;
    target.foodIntakeCard = null;
    target.exerciseTakenImg = null;
    target.exercisePoint = null;
    target.exerciseCard = null;
    // Container and chart fields are cleared like the text and image fields. None of them had
    // listeners, so they have no second step below.
    target.pie_chart = null;
    target.mainContainer = null;
    target.scrollview = null;
    target.rootLayout = null;
    target.healthReportLayout = null;
    target.progressBar = null;
    target.mTxtProtein = null;
    target.mTxtCarbs = null;
    target.mTxtFats = null;
    target.mLytFoodPlanner = null;
    target.mTxtTodays = null;
    target.mTxtYesterday = null;
    target.mTxtThisWeek = null;
    target.mTxtProteinsIntakePer = null;
    target.mTxtFatsIntakePer = null;
    target.mTxtCarbsIntakePer = null;
    target.mProgressbarProteins = null;
    target.mProgressbarFats = null;
    target.mProgressbarCarbs = null;
    target.mTxtTotalMicroNutrientScore = null;
    target.mTxtTodaysmicronutrientScore = null;
    target.mTxtYesterdaysmicronutrientScore = null;
    target.mTxtLast7DaysmicronutrientScore = null;
    target.mTxtLast30DaysmicronutrientScore = null;
    target.mTxtCalories = null;
    target.txt_meal_rating = null;

    // Each anonymous listener captures the target parameter, so a view that kept its listener
    // would keep the fragment reachable. Setting the listener to null and then dropping the saved
    // view reference breaks both links for this pair.
    goalAvatarListenerView.setOnClickListener(null);
    goalAvatarListenerView = null;
    todayWeightAvatarBottomOverdueListenerView.setOnClickListener(null);
    todayWeightAvatarBottomOverdueListenerView = null;
    breakfastCardListenerView.setOnClickListener(null);
    breakfastCardListenerView = null;
    lunchCardListenerView.setOnClickListener(null);
    lunchCardListenerView = null;
    dinnerCardListenerView.setOnClickListener(null);
    dinnerCardListenerView = null;
    weightCardListenerView.setOnClickListener(null);
    weightCardListenerView = null;
    snackingMealsCardListenerView.setOnClickListener(null);
    snackingMealsCardListenerView = null;
    carbsCardListenerView.setOnClickListener(null);
    carbsCardListenerView = null;
    desertCardListenerView.setOnClickListener(null);
    desertCardListenerView = null;
    waterCardListenerView.setOnClickListener(null);
    waterCardListenerView = null;
    // The food intake card is detached through the reference saved in the constructor, so its
    // unusual id plays no part here.
    foodIntakeCardListenerView.setOnClickListener(null);
    foodIntakeCardListenerView = null;
    exerciseCardListenerView.setOnClickListener(null);
    exerciseCardListenerView = null;
    // The clickable period labels are detached in the same way as the cards.
    todaysTextListenerView.setOnClickListener(null);
    todaysTextListenerView = null;
    yesterdayTextListenerView.setOnClickListener(null);
    yesterdayTextListenerView = null;
    thisWeekTextListenerView.setOnClickListener(null);
    thisWeekTextListenerView = null;
    // The four micronutrient score labels are detached last. The order does not matter, because
    // each pair touches only its own view.
    todaysMicronutrientScoreListenerView.setOnClickListener(null);
    todaysMicronutrientScoreListenerView = null;
    yesterdaysMicronutrientScoreListenerView.setOnClickListener(null);
    yesterdaysMicronutrientScoreListenerView = null;
    last7DaysMicronutrientScoreListenerView.setOnClickListener(null);
    last7DaysMicronutrientScoreListenerView = null;
    last30DaysMicronutrientScoreListenerView.setOnClickListener(null);
    // After this last pair, the binding holds no references to the fragment or to any of its
    // views.
    last30DaysMicronutrientScoreListenerView = null;
  }
}
