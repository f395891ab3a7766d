/*
 * Binds OverallFirstReportFragment's view fields to the views of its inflated layout, and clears
 * them again later. The constructor looks up each of the 17 ids in source, checks its type and
 * stores it in the matching field of target; unbind drops the target reference and nulls the same
 * fields. ButterKnife.bind creates this object and the fragment calls unbind from onDestroyView,
 * so one instance serves one view lifetime.
 */
package com.lanraren.genesync.app.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class OverallFirstReportFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a second unbind is detected.
     */
    private OverallFirstReportFragment target;

    public OverallFirstReportFragment_ViewBinding(OverallFirstReportFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field from the
        // description string, if the id is missing from source or is of the wrong type. The layout
        // must therefore contain all 17 ids.
        target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
        target.bmi = Utils.findRequiredViewAsType(source, R.id.bmi, "field 'bmi'", TextView.class);
        target.bodyfat = Utils.findRequiredViewAsType(source, R.id.bodyfat, "field 'bodyfat'", TextView.class);
        target.bodyfatmass = Utils.findRequiredViewAsType(source, R.id.bodyfatmass, "field 'bodyfatmass'", TextView.class);
        target.bodyfatrange = Utils.findRequiredViewAsType(source, R.id.bodyfatrange, "field 'bodyfatrange'", TextView.class);
        target.fatfreemass = Utils.findRequiredViewAsType(source, R.id.fatfreemass, "field 'fatfreemass'", TextView.class);
        target.visceralFatRating = Utils.findRequiredViewAsType(source, R.id.visceral_fat_rating, "field 'visceralFatRating'", TextView.class);
        target.bodywater = Utils.findRequiredViewAsType(source, R.id.bodywater, "field 'bodywater'", TextView.class);
        target.bodywatermass = Utils.findRequiredViewAsType(source, R.id.bodywatermass, "field 'bodywatermass'", TextView.class);
        target.muscleMass = Utils.findRequiredViewAsType(source, R.id.muscle_mass, "field 'muscleMass'", TextView.class);
        target.boneMass = Utils.findRequiredViewAsType(source, R.id.bone_mass, "field 'boneMass'", TextView.class);
        target.basalMetabolicRate = Utils.findRequiredViewAsType(source, R.id.basal_metabolic_rate, "field 'basalMetabolicRate'", TextView.class);
        target.metabolicAge = Utils.findRequiredViewAsType(source, R.id.metabolic_age, "field 'metabolicAge'", TextView.class);
        target.dailyCaloriesIntake = Utils.findRequiredViewAsType(source, R.id.daily_calories_intake, "field 'dailyCaloriesIntake'", TextView.class);
        target.physiqueRating = Utils.findRequiredViewAsType(source, R.id.physique_rating, "field 'physiqueRating'", TextView.class);
        // This view is bound as a LinearLayout; it and csvDate have no counterpart in
        // OverallFragment's binder.
        target.linearCSVDate = Utils.findRequiredViewAsType(source, R.id.linear_csv_date, "field 'linearCSVDate'", LinearLayout.class);
        target.csvDate = Utils.findRequiredViewAsType(source, R.id.csv_date, "field 'csvDate'", TextView.class);
    }

    @Override
    public void unbind() {
        OverallFirstReportFragment target = this.target;
        // A second call throws, so each binder may be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any further unbind call hits the check above.
        this.target = null;

        target.weight = null;
        target.bmi = null;
        target.bodyfat = null;
        target.bodyfatmass = null;
        target.bodyfatrange = null;
        target.fatfreemass = null;
        target.visceralFatRating = null;
        target.bodywater = null;
        target.bodywatermass = null;
        target.muscleMass = null;
        target.boneMass = null;
        target.basalMetabolicRate = null;
        target.metabolicAge = null;
        target.dailyCaloriesIntake = null;
        target.physiqueRating = null;
        target.linearCSVDate = null;
        target.csvDate = null;
    }
}
