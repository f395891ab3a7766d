/*
 * Connects DashboardActivity's fields to views in its layout and wires four views to its onClick.
 * The constructor looks up each view from a root view and stores it in the activity, and it keeps
 * the four clicked views in its own fields. unbind then nulls every activity field and removes
 * those click listeners. The constructor must run after the activity's layout is set, and unbind
 * may be called only once, because a second call throws IllegalStateException.
 */
package com.lanraren.genesync.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.lanraren.genesync.R;
import com.pkmmte.view.CircularImageView;

/**
 * Binds the dashboard's toolbar, drawer, drawer footer, header icons and the quick-add floating
 * menu into DashboardActivity, and sends taps on the footer picture, the logout text, the barcode
 * icon and the conversation icon to its onClick; unbind clears them once.
 */
public class DashboardActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a second call.
   */
  private DashboardActivity target;

  /**
   * These four fields keep the clicked views so unbind can detach their listeners without another
   * lookup.
   */
  private View footerPatientPicListenerView;

  private View footerPatientLogoutListenerView;

  private View imgBarcodeScannerListenerView;

  private View imgConversationListenerView;

  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing from the layout or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    // Looked up once as a plain View, so the same object serves as the field value after casting
    // and as the holder of the listener.
    view = Utils.findRequiredView(source, R.id.footer_patient_pic, "field 'footerPatientPic' and method 'onClick'");
    target.footerPatientPic = Utils.castView(view, R.id.footer_patient_pic, "field 'footerPatientPic'", CircularImageView.class);
    footerPatientPicListenerView = view;
    // All four click targets share target.onClick, which tells them apart by the view id. The
    // debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each listener captures target, so it keeps the activity reachable until unbind removes
        // the listener.
        target.onClick(clicked);
      }
    });
    target.footerPatientName = Utils.findRequiredViewAsType(source, R.id.footer_patient_name, "field 'footerPatientName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.footer_patient_logout, "field 'footerPatientLogout' and method 'onClick'");
    target.footerPatientLogout = Utils.castView(view, R.id.footer_patient_logout, "field 'footerPatientLogout'", TextView.class);
    footerPatientLogoutListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.app_version_name = Utils.findRequiredViewAsType(source, R.id.app_version_name, "field 'app_version_name'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.mImgReadStatus = Utils.findRequiredViewAsType(source, R.id.img_read_status, "field 'mImgReadStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_conversation, "field 'mImgConversaion' and method 'onClick'");
    target.mImgConversaion = Utils.castView(view, R.id.img_conversation, "field 'mImgConversaion'", ImageView.class);
    imgConversationListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The quick-add menu buttons are bound as fields only; none of their clicks is wired here.
    target.addSalt = Utils.findRequiredViewAsType(source, R.id.salt, "field 'addSalt'", FloatingActionButton.class);
    target.addWeight = Utils.findRequiredViewAsType(source, R.id.fab22, "field 'addWeight'", FloatingActionButton.class);
    target.addExercise = Utils.findRequiredViewAsType(source, R.id.exercise, "field 'addExercise'", FloatingActionButton.class);
    target.floatButtonMenu = Utils.findRequiredViewAsType(source, R.id.float_menu, "field 'floatButtonMenu'", FloatingActionMenu.class);
    target.addWater = Utils.findRequiredViewAsType(source, R.id.fab12, "field 'addWater'", FloatingActionButton.class);
    target.addFood = Utils.findRequiredViewAsType(source, R.id.log_food, "field 'addFood'", FloatingActionButton.class);
    // Bound for its click alone: no activity field receives it, so the listener field below is its
    // only reference here.
    view = Utils.findRequiredView(source, R.id.img_barcodeScanner, "method 'onClick'");
    imgBarcodeScannerListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DashboardActivity target = this.target;
    // A second unbind finds target already null and fails here rather than touching the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Drops the activity's references to the bound views.
    target.toolbar = null;
    target.drawer = null;
    target.footerPatientPic = null;
    target.footerPatientName = null;
    target.footerPatientLogout = null;
    target.app_version_name = null;
    target.imgLogo = null;
    target.mImgReadStatus = null;
    target.mImgConversaion = null;
    target.addSalt = null;
    target.addWeight = null;
    target.addExercise = null;
    target.floatButtonMenu = null;
    target.addWater = null;
    target.addFood = null;

    // Removing each listener drops its captured target, so the views no longer point back to the
    // activity.
    footerPatientPicListenerView.setOnClickListener(null);
    footerPatientPicListenerView = null;
    footerPatientLogoutListenerView.setOnClickListener(null);
    footerPatientLogoutListenerView = null;
    imgConversationListenerView.setOnClickListener(null);
    imgConversationListenerView = null;
    imgBarcodeScannerListenerView.setOnClickListener(null);
    imgBarcodeScannerListenerView = null;
  }
}
