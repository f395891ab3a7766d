/*
 * Connects the profile screen's views to the activity's fields and later disconnects them. The
 * constructor looks up each view by its layout id within a root view and assigns it to the
 * matching field on the activity. unbind sets the same fields back to null. The target reference
 * is the only state: it is set once on construction and cleared by the first unbind. Binding must
 * therefore come before any use of the fields, and unbind can succeed only once.
 */
package com.lanraren.genesync.app.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.lanraren.genesync.custom.ControllableAppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kyleduo.switchbutton.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private ProfileActivity target;

    /**
     * The window's decor view is the search root, so every id below must be somewhere in the
     * activity's inflated window, which means the content view must already be set when this runs.
     */
    public ProfileActivity_ViewBinding(ProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception naming the field when the id is absent under source or
     * the view is not of the expected class. A layout change that removes or retypes one of these
     * views therefore breaks at construction rather than later. The string arguments exist only
     * for that message.
     */
    public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
        this.target = target;

        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", ControllableAppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.profilePic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profilePic'", CircleImageView.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
        target.topHeightPanel = Utils.findRequiredViewAsType(source, R.id.top_height_panel, "field 'topHeightPanel'", TextView.class);
        target.topWeightPanel = Utils.findRequiredViewAsType(source, R.id.top_weight_panel, "field 'topWeightPanel'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", EditText.class);
        target.genderSwitch = Utils.findRequiredViewAsType(source, R.id.gender_switch, "field 'genderSwitch'", SwitchButton.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
        target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", AppCompatSpinner.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", AppCompatSpinner.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", AppCompatSpinner.class);
        target.zipCode = Utils.findRequiredViewAsType(source, R.id.zip_code, "field 'zipCode'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.mOtherCity = Utils.findRequiredViewAsType(source, R.id.other_city, "field 'mOtherCity'", EditText.class);
        target.edtCity = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edtCity'", EditText.class);
        target.mBtnStartProgram = Utils.findRequiredViewAsType(source, R.id.btn_start_program, "field 'mBtnStartProgram'", AppCompatButton.class);
        // This id ends in an underscore and is a different view from gender_switch above: one is
        // bound as a switch, this one as an image.
        target.imageGender = Utils.findRequiredViewAsType(source, R.id.gender_switch_, "field 'imageGender'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_street, "field 'edtAddress'", EditText.class);
        target.mEdtTimeZone = Utils.findRequiredViewAsType(source, R.id.edt_time_zone, "field 'mEdtTimeZone'", EditText.class);
    }

    @Override
    public void unbind() {
        // Copied into a local before this.target is reset, so the fields can still be nulled
        // afterwards.
        ProfileActivity target = this.target;
        // A second call finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the views, so code that reads
        // them after unbind gets null.
        target.appBarLayout = null;
        target.toolbar = null;
        target.profilePic = null;
        target.collapsingToolbarLayout = null;
        target.headerCenter = null;
        target.topHeightPanel = null;
        target.topWeightPanel = null;
        target.name = null;
        target.age = null;
        target.genderSwitch = null;
        target.phone = null;
        target.email = null;
        target.country = null;
        target.city = null;
        target.state = null;
        target.zipCode = null;
        target.password = null;
        target.mOtherCity = null;
        target.edtCity = null;
        target.mBtnStartProgram = null;
        target.imageGender = null;
        target.userName = null;
        target.edtAddress = null;
        target.mEdtTimeZone = null;
    }
}
