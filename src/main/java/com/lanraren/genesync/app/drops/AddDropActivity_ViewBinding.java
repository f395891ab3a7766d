/*
 * Connects AddDropActivity's annotated fields and its onClick handler to the views of the inflated
 * layout, and later undoes that. The constructor looks up each required view by id, casting it to
 * the field's declared type. It also installs a DebouncingOnClickListener on the four labels and
 * four arrows that forwards to target.onClick. Each clickable view is kept in its own field so
 * that unbind can remove its listener. unbind clears the target's fields and then detaches every
 * listener.
 */
package com.lanraren.genesync.app.drops;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class AddDropActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private AddDropActivity target;

  /**
   * These eight view fields only hold the clickable views until unbind detaches their listeners.
   */
  private View view2131297303;

  private View view2131297304;

  private View view2131297305;

  private View view2131297306;

  private View view2131296701;

  private View view2131296702;

  private View view2131296703;

  private View view2131296704;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set, as it is after setContentView in onCreate.
   */
  public AddDropActivity_ViewBinding(AddDropActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDropActivity_ViewBinding(final AddDropActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type, so layout and field types must match.
    target.boostEnergyCheckbox = Utils.findRequiredViewAsType(source, R.id.dialog_checkbox, "field 'boostEnergyCheckbox'", AppCompatCheckBox.class);
    // The label is looked up once, cast into its field, and also given the click listener; the
    // description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.textView13, "field 'textView13' and method 'onClick'");
    target.textView13 = Utils.castView(view, R.id.textView13, "field 'textView13'", TextView.class);
    view2131297303 = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.detoxCheckbox = Utils.findRequiredViewAsType(source, R.id.dialog_checkbox_step2, "field 'detoxCheckbox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.textView133, "field 'textView133' and method 'onClick'");
    target.textView133 = Utils.castView(view, R.id.textView133, "field 'textView133'", TextView.class);
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weightMgtCheckbox = Utils.findRequiredViewAsType(source, R.id.dialog_checkbox_step2_form2, "field 'weightMgtCheckbox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.textView1333, "field 'textView1333' and method 'onClick'");
    target.textView1333 = Utils.castView(view, R.id.textView1333, "field 'textView1333'", TextView.class);
    view2131297305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weightMgtTongueCheckbox = Utils.findRequiredViewAsType(source, R.id.dialog_checkbox_step3, "field 'weightMgtTongueCheckbox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.textView13333, "field 'textView13333' and method 'onClick'");
    target.textView13333 = Utils.castView(view, R.id.textView13333, "field 'textView13333'", TextView.class);
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.todayLlabel = Utils.findRequiredViewAsType(source, R.id.today_label, "field 'todayLlabel'", TextView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
    // The arrows have no field in the activity; they are looked up only to receive the listener.
    view = Utils.findRequiredView(source, R.id.for_arrow1, "method 'onClick'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.for_arrow2, "method 'onClick'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.for_arrow3, "method 'onClick'");
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.for_arrow4, "method 'onClick'");
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDropActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boostEnergyCheckbox = null;
    target.textView13 = null;
    target.detoxCheckbox = null;
    target.textView133 = null;
    target.weightMgtCheckbox = null;
    target.textView1333 = null;
    target.weightMgtTongueCheckbox = null;
    target.textView13333 = null;
    target.todayLlabel = null;
    target.mainContainer = null;

    // Removing each listener drops the view's reference to the target activity.
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
  }
}
