/*
 * Assigns each view field of DNAReportActivity from the view with the matching id in its layout,
 * and sets the fields back to null on unbind. The fields must be visible to this class in the same
 * package, which is why the activity does not declare them private.
 */
package com.lanraren.genesync.app.dnaReports;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.lanraren.genesync.custom.CustomTextView;

import lecho.lib.hellocharts.view.PieChartView;

public class DNAReportActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null marks that the bindings are already
     * released.
     */
    private DNAReportActivity target;

    @UiThread
    public DNAReportActivity_ViewBinding(DNAReportActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DNAReportActivity_ViewBinding(DNAReportActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is missing from the layout or
        // the view has another type. The quoted field name only appears in that error message.
        target.mScoll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScoll'", ScrollView.class);
        target.mTxtNoReport = Utils.findRequiredViewAsType(source, R.id.txt_no_report, "field 'mTxtNoReport'", LinearLayout.class);
        target.mTxtProtein = Utils.findRequiredViewAsType(source, R.id.txt_protein_value, "field 'mTxtProtein'", CustomTextView.class);
        target.mTxtFats = Utils.findRequiredViewAsType(source, R.id.txt_fats_value, "field 'mTxtFats'", CustomTextView.class);
        target.mTxtCarbs = Utils.findRequiredViewAsType(source, R.id.txt_carbs_value, "field 'mTxtCarbs'", CustomTextView.class);
        target.mTxtProteinDesc = Utils.findRequiredViewAsType(source, R.id.txt_protein_desc, "field 'mTxtProteinDesc'", CustomTextView.class);
        target.mTxtFatsDesc = Utils.findRequiredViewAsType(source, R.id.txt_fats_desc, "field 'mTxtFatsDesc'", CustomTextView.class);
        target.mTxtCarbsDesc = Utils.findRequiredViewAsType(source, R.id.txt_carbs_desc, "field 'mTxtCarbsDesc'", CustomTextView.class);
        target.mTxtProteinDescValue = Utils.findRequiredViewAsType(source, R.id.txt_protein_desc_value, "field 'mTxtProteinDescValue'", CustomTextView.class);
        target.mTxtFatsDescValue = Utils.findRequiredViewAsType(source, R.id.txt_fats_desc_value, "field 'mTxtFatsDescValue'", CustomTextView.class);
        target.mTxtCarbsDescValue = Utils.findRequiredViewAsType(source, R.id.txt_carbs_desc_value, "field 'mTxtCarbsDescValue'", CustomTextView.class);
        target.mBtnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download_pdf, "field 'mBtnDownload'", Button.class);
        target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
        target.mTxtViewPDF = Utils.findRequiredViewAsType(source, R.id.txt_view_pdf, "field 'mTxtViewPDF'", CustomTextView.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", PieChartView.class);
        target.rytActionBar = Utils.findRequiredViewAsType(source, R.id.lyt_Actionbar, "field 'rytActionBar'", RelativeLayout.class);
    }

    /**
     * May be called once: a second call finds target null and throws instead of clearing again.
     */
    @Override
    @CallSuper
    public void unbind() {
        DNAReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later call fails
        // immediately.
        this.target = null;

        // Nulling every view lets the views be released even if the activity object lives on.
        target.mScoll = null;
        target.mTxtNoReport = null;
        target.mTxtProtein = null;
        target.mTxtFats = null;
        target.mTxtCarbs = null;
        target.mTxtProteinDesc = null;
        target.mTxtFatsDesc = null;
        target.mTxtCarbsDesc = null;
        target.mTxtProteinDescValue = null;
        target.mTxtFatsDescValue = null;
        target.mTxtCarbsDescValue = null;
        target.mBtnDownload = null;
        target.mImgBack = null;
        target.mTxtViewPDF = null;
        target.chart = null;
        target.rytActionBar = null;
    }
}
