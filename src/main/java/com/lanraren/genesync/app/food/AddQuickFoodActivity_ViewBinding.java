/*
 * Binds AddQuickFoodActivity's views to its fields and releases them again. It binds the four
 * category spinners, two text labels, the meal-time radio group with its lunch and dinner buttons,
 * four expandable lists and the root layout. The one-argument constructor resolves views from the
 * activity's whole window. The two-argument constructor does the lookups by id into the activity's
 * fields, and unbind sets each field back to null exactly once.
 */
package com.lanraren.genesync.app.food;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.lanraren.genesync.custom.MySpinner;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;

public class AddQuickFoodActivity_ViewBinding implements Unbinder {
  private AddQuickFoodActivity target;

  @UiThread
  public AddQuickFoodActivity_ViewBinding(AddQuickFoodActivity target) {
    // The window's decor view is the top of the activity's view tree, so any id in the content
    // layout can be found from it; the content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddQuickFoodActivity_ViewBinding(AddQuickFoodActivity target, View source) {
    this.target = target;

    // Each spinner is cast to the custom MySpinner type; if the layout declares a plain spinner at
    // that id, the lookup throws instead of returning a wrong type.
    target.spinnerProteins = Utils.findRequiredViewAsType(source, R.id.spinner_proteins, "field 'spinnerProteins'", MySpinner.class);
    target.spinnerVegetables = Utils.findRequiredViewAsType(source, R.id.spinner_vegetables, "field 'spinnerVegetables'", MySpinner.class);
    target.spinnerFruits = Utils.findRequiredViewAsType(source, R.id.spinner_fruits, "field 'spinnerFruits'", MySpinner.class);
    target.spinnerCustomFood = Utils.findRequiredViewAsType(source, R.id.spinner_custom_food, "field 'spinnerCustomFood'", MySpinner.class);
    target.todayLabel = Utils.findRequiredViewAsType(source, R.id.today_label, "field 'todayLabel'", TextView.class);
    // The field otherFoodLink is filled from the view with id other_food_label, so renaming either
    // the id or the field needs this line changed too.
    target.otherFoodLink = Utils.findRequiredViewAsType(source, R.id.other_food_label, "field 'otherFoodLink'", TextView.class);
    // The radio group and its two buttons are bound separately, so code can read the checked
    // button from the group or check a button directly.
    target.foodTimeRadioGroup = Utils.findRequiredViewAsType(source, R.id.food_radio, "field 'foodTimeRadioGroup'", RadioGroup.class);
    target.lunchRadioButton = Utils.findRequiredViewAsType(source, R.id.lunch_food, "field 'lunchRadioButton'", RadioButton.class);
    target.dinnerRadioButton = Utils.findRequiredViewAsType(source, R.id.dinner_food, "field 'dinnerRadioButton'", RadioButton.class);
    target.expandableListviewProteins = Utils.findRequiredViewAsType(source, R.id.expandable_listview_proteins, "field 'expandableListviewProteins'", ExpandableHeightListView.class);
    target.expandableListviewVegetables = Utils.findRequiredViewAsType(source, R.id.expandable_listview_vegetables, "field 'expandableListviewVegetables'", ExpandableHeightListView.class);
    target.expandableListviewFruits = Utils.findRequiredViewAsType(source, R.id.expandable_listview_fruits, "field 'expandableListviewFruits'", ExpandableHeightListView.class);
    target.expandableListviewOther = Utils.findRequiredViewAsType(source, R.id.expandable_listview_other, "field 'expandableListviewOther'", ExpandableHeightListView.class);
    // rootView is the view with id complete_background, not the window's decor view used by the
    // one-argument constructor.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.complete_background, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddQuickFoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated unbind hits the check above rather than
    // nulling fields again.
    this.target = null;

    target.spinnerProteins = null;
    target.spinnerVegetables = null;
    target.spinnerFruits = null;
    target.spinnerCustomFood = null;
    target.todayLabel = null;
    target.otherFoodLink = null;
    target.foodTimeRadioGroup = null;
    target.lunchRadioButton = null;
    target.dinnerRadioButton = null;
    target.expandableListviewProteins = null;
    target.expandableListviewVegetables = null;
    target.expandableListviewFruits = null;
    target.expandableListviewOther = null;
    target.rootView = null;
  }
}
