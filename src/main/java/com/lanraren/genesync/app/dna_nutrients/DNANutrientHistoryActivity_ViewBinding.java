/*
 * Connects and disconnects DNANutrientHistoryActivity's view fields. The constructor looks up each
 * bound id in a source view and assigns the typed view to the matching activity field. unbind
 * clears them all again. Each binding instance can be unbound only once.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.lanraren.genesync.custom.CustomeListView;

public class DNANutrientHistoryActivity_ViewBinding implements Unbinder
{
    private DNANutrientHistoryActivity target;

    /**
     * Uses the window's decor view as the root, so every id is searched for across the whole
     * activity layout.
     */
    public DNANutrientHistoryActivity_ViewBinding(DNANutrientHistoryActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required. An id that is missing or of the wrong type fails during binding,
     * and the message names the field.
     */
    public DNANutrientHistoryActivity_ViewBinding(DNANutrientHistoryActivity target, View source)
    {
        this.target = target;

        target.stickyList = Utils.findRequiredViewAsType(source, R.id.list_nutrient, "field 'stickyList'",CustomeListView.class);
        target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_dates, "field 'mTxtDate'",TextView.class);
        target.mLytTop = Utils.findRequiredViewAsType(source, R.id.lyt_top, "field 'mLytTop'",RelativeLayout.class);
        target.mLytText = Utils.findRequiredViewAsType(source, R.id.lyt_text_serving, "field 'mLytText'",LinearLayout.class);
        target.mTxt = Utils.findRequiredViewAsType(source, R.id.mTxt, "field 'mTxt'",TextView.class);
        target.mTxtGoal = Utils.findRequiredViewAsType(source, R.id.txt_goal, "field 'mTxtGoal'",TextView.class);
        target.mTxtNutrientScore = Utils.findRequiredViewAsType(source, R.id.txt_nutrient_score, "field 'mTxtNutrientScore'",TextView.class);
        target.lSkeltonLayout = Utils.findRequiredViewAsType(source,R.id.lSkeltonLayoutNew, "field 'lSkeltonLayout'",LinearLayout.class);
        target.mainLayout = Utils.findRequiredViewAsType(source,R.id.mainLayout, "field 'mainLayout'",LinearLayout.class);

    }

    /**
     * The target is nulled first, so a second call hits the check and throws
     * IllegalStateException. The fields are then set to null so the activity no longer holds its
     * views.
     */
    @Override
    public void unbind() {
        DNANutrientHistoryActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.stickyList = null;
        target.mTxtDate = null;
        target.mLytTop = null;
        target.mLytText = null;
        target.mTxt = null;
        target.mTxtGoal = null;
        target.mTxtNutrientScore = null;
        target.lSkeltonLayout = null;
        target.mainLayout = null;
    }
}
