/*
 * Binds PurchaseHistory's three annotated views by layout id: the list, the empty-state text and
 * the placeholder container. unbind nulls them again. The content view must be set before
 * construction. unbind succeeds only once; a second call throws because target is already null.
 */
package com.lanraren.genesync.app.purchaseHistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class PurchaseHistory_ViewBinding implements Unbinder {
    private PurchaseHistory target;

    public PurchaseHistory_ViewBinding(PurchaseHistory target) {
        // Searches the whole window, so the three ids must be in the layout set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public PurchaseHistory_ViewBinding(PurchaseHistory target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.appt_history_recycler, "field 'recyclerView'", RecyclerView.class);
        target.mTxtNoPkg = Utils.findRequiredViewAsType(source, R.id.txt_no_pkg_found, "field 'mTxtNoPkg'", TextView.class);
        target.lSkeltonLayout = Utils.findRequiredViewAsType(source, R.id.lSkeltonLayoutPurchaseHistory, "field 'lSkeltonLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PurchaseHistory target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mTxtNoPkg = null;
        target.lSkeltonLayout = null;
    }
}
