/*
 * Binds the activity's five annotated view fields. Constructing it looks up each required view
 * under source, which defaults to the activity's decor view, and stores it in the matching field.
 * unbind later clears the fields. It relies on setContentView having run first, as onCreate does
 * before ButterKnife.bind.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.lanraren.genesync.custom.CustomeListView;

public class NewDNANutrientListActivity_ViewBinding implements Unbinder {
  private NewDNANutrientListActivity target;

  public NewDNANutrientListActivity_ViewBinding(NewDNANutrientListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewDNANutrientListActivity_ViewBinding(NewDNANutrientListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type, so the layout must contain all five.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_nutrient_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.stickyList = Utils.findRequiredViewAsType(source, R.id.list_nutrient, "field 'stickyList'", CustomeListView.class);
    target.mLytNoNutrient = Utils.findRequiredViewAsType(source, R.id.lyt_no_nutrient, "field 'mLytNoNutrient'", LinearLayout.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    target.lSkeltonLayout = Utils.findRequiredViewAsType(source, R.id.lSkeltonLayout, "field 'lSkeltonLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewDNANutrientListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws. Nulling the fields drops the
    // activity's view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.stickyList = null;
    target.mLytNoNutrient = null;
    target.mBtnAdd = null;
    target.lSkeltonLayout = null;
  }
}
