/*
 * Connects each @BindView field of OverduesSelectedDay to its view by id and clears those fields
 * again on unbind. The one-argument constructor searches the activity's window decor view; the
 * two-argument one searches any given root. ButterKnife.bind creates this object, and the instance
 * keeps the target so unbind knows which fields to null.
 */
package com.lanraren.genesync.app.overdue;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class OverduesSelectedDay_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private OverduesSelectedDay target;

    public OverduesSelectedDay_ViewBinding(OverduesSelectedDay target) {
        // The decor view is the root of the whole window, so every id in the content layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    public OverduesSelectedDay_ViewBinding(OverduesSelectedDay target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife fails with an exception naming the field if the id
        // is absent or the view is not of the expected type.
        target.imageViewWater = Utils.findRequiredViewAsType(source, R.id.imageView_water, "field 'imageViewWater'", ImageView.class);
        target.textViewWater = Utils.findRequiredViewAsType(source, R.id.textView_water, "field 'textViewWater'", TextView.class);
        target.waterOverdueLay = Utils.findRequiredViewAsType(source, R.id.water_overdue_lay, "field 'waterOverdueLay'", RelativeLayout.class);
        target.imageViewFood = Utils.findRequiredViewAsType(source, R.id.imageView_food, "field 'imageViewFood'", ImageView.class);
        target.textViewFood = Utils.findRequiredViewAsType(source, R.id.textView_food, "field 'textViewFood'", TextView.class);
        target.foodrOverdueLay = Utils.findRequiredViewAsType(source, R.id.foodr_overdue_lay, "field 'foodrOverdueLay'", RelativeLayout.class);
        target.imageViewDrops = Utils.findRequiredViewAsType(source, R.id.imageView_drops, "field 'imageViewDrops'", ImageView.class);
        target.textViewDrops = Utils.findRequiredViewAsType(source, R.id.textView_drops, "field 'textViewDrops'", TextView.class);
        target.dropsOverdueLay = Utils.findRequiredViewAsType(source, R.id.drops_overdue_lay, "field 'dropsOverdueLay'", RelativeLayout.class);
        target.imageViewSalt = Utils.findRequiredViewAsType(source, R.id.imageView_salt, "field 'imageViewSalt'", ImageView.class);
        target.textViewSalt = Utils.findRequiredViewAsType(source, R.id.textView_salt, "field 'textViewSalt'", TextView.class);
        target.saltOverdueLay = Utils.findRequiredViewAsType(source, R.id.salt_overdue_lay, "field 'saltOverdueLay'", RelativeLayout.class);
        target.imageViewWeight = Utils.findRequiredViewAsType(source, R.id.imageView_weight, "field 'imageViewWeight'", ImageView.class);
        target.textViewWeight = Utils.findRequiredViewAsType(source, R.id.textView_weight, "field 'textViewWeight'", TextView.class);
        target.weightOverdueLay = Utils.findRequiredViewAsType(source, R.id.weight_overdue_lay, "field 'weightOverdueLay'", RelativeLayout.class);
        target.foodrOverdueLay8 = Utils.findRequiredViewAsType(source, R.id.foodr_overdue_lay8, "field 'foodrOverdueLay8'", RelativeLayout.class);
        // Plain View fields need no cast, so these use findRequiredView instead of
        // findRequiredViewAsType.
        target.view2526 = Utils.findRequiredView(source, R.id.view_2526, "field 'view2526'");
        target.view22 = Utils.findRequiredView(source, R.id.view_22, "field 'view22'");
        target.view25269 = Utils.findRequiredView(source, R.id.view_25269, "field 'view25269'");
        target.view229 = Utils.findRequiredView(source, R.id.view_229, "field 'view229'");
        target.view25268 = Utils.findRequiredView(source, R.id.view_25268, "field 'view25268'");
        target.view228 = Utils.findRequiredView(source, R.id.view_228, "field 'view228'");
        target.mLytParent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mLytParent'", PercentRelativeLayout.class);
    }

    @Override
    public void unbind() {
        OverduesSelectedDay target = this.target;
        // A second unbind is refused with IllegalStateException, because the target reference was
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so even a failure partway makes
        // later unbind calls refuse.
        this.target = null;

        target.imageViewWater = null;
        target.textViewWater = null;
        target.waterOverdueLay = null;
        target.imageViewFood = null;
        target.textViewFood = null;
        target.foodrOverdueLay = null;
        target.imageViewDrops = null;
        target.textViewDrops = null;
        target.dropsOverdueLay = null;
        target.imageViewSalt = null;
        target.textViewSalt = null;
        target.saltOverdueLay = null;
        target.imageViewWeight = null;
        target.textViewWeight = null;
        target.weightOverdueLay = null;
        target.foodrOverdueLay8 = null;
        target.view2526 = null;
        target.view22 = null;
        target.view25269 = null;
        target.view229 = null;
        target.view25268 = null;
        target.view228 = null;
        target.mLytParent = null;
    }
}
