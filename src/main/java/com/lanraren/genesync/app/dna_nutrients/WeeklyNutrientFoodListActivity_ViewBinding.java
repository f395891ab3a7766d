/*
 * Connects the activity's view fields to the views in its layout. The constructor looks up each id
 * under a root view, checks that it has the declared type and assigns it straight to the matching
 * field of the activity. unbind reverses this by setting every field to null. The constructor must
 * run after the layout is set, and unbind can run only once per instance.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;

public class WeeklyNutrientFoodListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    private WeeklyNutrientFoodListActivity target;

    public WeeklyNutrientFoodListActivity_ViewBinding(WeeklyNutrientFoodListActivity target) {
        // The window's decor view serves as the root, so any view in the content set by
        // setContentView can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public WeeklyNutrientFoodListActivity_ViewBinding(WeeklyNutrientFoodListActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent or the view is of another type,
        // and the quoted string names the field in that error. Binding therefore stops at the
        // first view the layout lacks.
        target.stickyListMonday = Utils.findRequiredViewAsType(source, R.id.list_monday_nutrient, "field 'stickyListMonday'", ExpandableHeightListView.class);
        target.stickyListTuesday = Utils.findRequiredViewAsType(source, R.id.list_tuesday_nutrient, "field 'stickyListTuesday'", ExpandableHeightListView.class);
        target.stickyListWednesday = Utils.findRequiredViewAsType(source, R.id.list_wednesday_nutrient, "field 'stickyListWednesday'", ExpandableHeightListView.class);
        target.stickyListThursday = Utils.findRequiredViewAsType(source, R.id.list_thursday_nutrient, "field 'stickyListThursday'", ExpandableHeightListView.class);
        target.stickyListFriday = Utils.findRequiredViewAsType(source, R.id.list_friday_nutrient, "field 'stickyListFriday'", ExpandableHeightListView.class);
        target.mLytNoNutrient = Utils.findRequiredViewAsType(source, R.id.lyt_no_nutrient, "field 'mLytNoNutrient'", LinearLayout.class);
        target.mTxtMonday = Utils.findRequiredViewAsType(source, R.id.txt_monday, "field 'mTxtMonday'", TextView.class);
        target.mTxtTuesday = Utils.findRequiredViewAsType(source, R.id.txt_tuesday, "field 'mTxtTuesday'", TextView.class);
        target.mTxtWednesday = Utils.findRequiredViewAsType(source, R.id.txt_wednesday, "field 'mTxtWednesday'", TextView.class);
        target.mTxtThursday = Utils.findRequiredViewAsType(source, R.id.txt_thursday, "field 'mTxtThursday'", TextView.class);
        target.mTxtFriday = Utils.findRequiredViewAsType(source, R.id.txt_friday, "field 'mTxtFriday'", TextView.class);
        target.mTxtMondayNoFood = Utils.findRequiredViewAsType(source, R.id.txt_monday_no_food, "field 'mTxtMondayNoFood'", TextView.class);
        target.mTxtTuesdayNoFood = Utils.findRequiredViewAsType(source, R.id.txt_tuesday_no_food, "field 'mTxtTuesdayNoFood'", TextView.class);
        target.mTxtWednesdayNoFood = Utils.findRequiredViewAsType(source, R.id.txt_wednesday_no_food, "field 'mTxtWednesdayNoFood'", TextView.class);
        target.mTxtThursdayNoFood = Utils.findRequiredViewAsType(source, R.id.txt_thursday_no_food, "field 'mTxtThursdayNoFood'", TextView.class);
        target.mTxtFridayNoFood = Utils.findRequiredViewAsType(source, R.id.txt_friday_no_food, "field 'mTxtFridayNoFood'", TextView.class);
        target.mTxtNutrient = Utils.findRequiredViewAsType(source, R.id.txt_nutrient, "field 'mTxtNutrient'", TextView.class);
        target.mTxtServing = Utils.findRequiredViewAsType(source, R.id.txt_serving, "field 'mTxtServing'", TextView.class);
        // The id is used as spelled in the resources, txt_target_satus, and must match the layout
        // exactly.
        target.mTxtTargetStatus = Utils.findRequiredViewAsType(source, R.id.txt_target_satus, "field 'mTxtTargetStatus'", TextView.class);
        target.mTxtTargetText = Utils.findRequiredViewAsType(source, R.id.txt_target, "field 'mTxtTargetText'", TextView.class);
        target.mTxtTargetedNutrient = Utils.findRequiredViewAsType(source, R.id.txt_nutrient_targetted, "field 'mTxtTargetedNutrient'", TextView.class);
        target.mImgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'mImgStatus'", ImageView.class);
        target.mrlNutrientDetails = Utils.findRequiredViewAsType(source, R.id.rl_nutrient_details, "field 'mrlNutrientDetails'", RelativeLayout.class);
        target.mrlweeklyNutrientList = Utils.findRequiredViewAsType(source, R.id.rl_weeklyNutrientList, "field 'mrlweeklyNutrientList'", RelativeLayout.class);
        target.lytMain = Utils.findRequiredViewAsType(source, R.id.lyt_main, "field 'lytMain'", RelativeLayout.class);
        target.mTxtNoFoodAdded = Utils.findRequiredViewAsType(source, R.id.txt_no_food_added, "field 'mTxtNoFoodAdded'", TextView.class);
        // After this line, every field the activity uses from onCreate onward is assigned.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        WeeklyNutrientFoodListActivity target = this.target;
        // A second unbind throws instead of repeating the work, because the target was nulled the
        // first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, so the activity no longer references them. Any
        // later use of a field in the activity would fail with a NullPointerException.
        target.stickyListMonday = null;
        target.stickyListTuesday = null;
        target.stickyListWednesday = null;
        target.stickyListThursday = null;
        target.stickyListFriday = null;
        target.mLytNoNutrient = null;
        target.mTxtMonday = null;
        target.mTxtTuesday = null;
        target.mTxtWednesday = null;
        target.mTxtThursday = null;
        target.mTxtFriday = null;
        target.mTxtMondayNoFood = null;
        target.mTxtTuesdayNoFood = null;
        target.mTxtWednesdayNoFood = null;
        target.mTxtThursdayNoFood = null;
        target.mTxtFridayNoFood = null;
        target.mTxtNutrient = null;
        target.mTxtServing = null;
        target.mTxtTargetStatus = null;
        target.mTxtTargetText = null;
        target.mTxtTargetedNutrient = null;
        target.mImgStatus = null;
        target.mrlNutrientDetails = null;
        target.mrlweeklyNutrientList = null;
        target.lytMain = null;
        target.mTxtNoFoodAdded = null;
        target.mTxtTitle = null;
    }
}
