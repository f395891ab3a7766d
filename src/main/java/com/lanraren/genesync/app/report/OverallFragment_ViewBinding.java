/*
 * Binds OverallFragment's view fields to its inflated layout: the constructor resolves 15 view ids
 * into the fragment's fields and unbind nulls them. It matches OverallFirstReportFragment's binder
 * except for the date row, so the shared over_all_report layout serves both fragments and the date
 * views are left unbound here.
 */
package com.lanraren.genesync.app.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class OverallFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind.
     */
    private OverallFragment target;

    public OverallFragment_ViewBinding(OverallFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException with the field name if the id is absent or is
        // not a TextView, so binding fails at once instead of leaving a null field.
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
    }

    @Override
    public void unbind() {
        OverallFragment target = this.target;
        // Rejects a second call; OverallFragment avoids one by nulling its unbinder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    }
}
