/*
 * Connects an AvatarSelection activity to its layout. It looks up a progress bar, a preview image
 * and seven image/text pairs for eyes, hair, skin, glasses, dress, shirt and pants. Each of the
 * seven image views gets a click listener that forwards the clicked view to the activity's
 * onClick, so that method must tell the attributes apart by view id. The clickable views are also
 * kept here, so unbind can detach their listeners after nulling the activity's fields.
 */
package com.lanraren.genesync.app.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class AvatarSelection_ViewBinding implements Unbinder {
  private AvatarSelection target;

  /**
   * Each ClickView field holds a view that received a listener. unbind needs these because the
   * activity's own fields are already null by then.
   */
  private View eyesColorClickView;

  private View hairColorClickView;

  private View skinColorClickView;

  private View glassColorClickView;

  private View dressColorClickView;

  private View shirtColorClickView;

  private View pantColorClickView;

  public AvatarSelection_ViewBinding(AvatarSelection target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it, and they keep calling it
   * until unbind removes them.
   */
  public AvatarSelection_ViewBinding(final AvatarSelection target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'previewImage'", ImageView.class);
    View view;
    // The lookup and the cast are split so the untyped view can be stored and given a listener
    // while the field gets the ImageView. Both calls throw IllegalStateException naming the field
    // when the id is absent or the type differs.
    view = Utils.findRequiredView(source, R.id.eyes_color_imageview, "field 'eyesColorImageview' and method 'onClick'");
    target.eyesColorImageview = Utils.castView(view, R.id.eyes_color_imageview, "field 'eyesColorImageview'", ImageView.class);
    eyesColorClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them after
    // one is delivered, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The text views are bound without listeners; only the image views are clickable through this
    // binding.
    target.eyesColorText = Utils.findRequiredViewAsType(source, R.id.eyes_color_text, "field 'eyesColorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hair_color_imageview, "field 'hairColorImageview' and method 'onClick'");
    target.hairColorImageview = Utils.castView(view, R.id.hair_color_imageview, "field 'hairColorImageview'", ImageView.class);
    hairColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.hairColorText = Utils.findRequiredViewAsType(source, R.id.hair_color_text, "field 'hairColorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skin_color_imageview, "field 'skinColorImageview' and method 'onClick'");
    target.skinColorImageview = Utils.castView(view, R.id.skin_color_imageview, "field 'skinColorImageview'", ImageView.class);
    skinColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.skinColorText = Utils.findRequiredViewAsType(source, R.id.skin_color_text, "field 'skinColorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.glass_color_imageview, "field 'glassColorImageview' and method 'onClick'");
    target.glassColorImageview = Utils.castView(view, R.id.glass_color_imageview, "field 'glassColorImageview'", ImageView.class);
    glassColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.glassColorText = Utils.findRequiredViewAsType(source, R.id.glass_color_text, "field 'glassColorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dress_color_imageview, "field 'dressColorImageview' and method 'onClick'");
    target.dressColorImageview = Utils.castView(view, R.id.dress_color_imageview, "field 'dressColorImageview'", ImageView.class);
    dressColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.dressColorText = Utils.findRequiredViewAsType(source, R.id.dress_color_text, "field 'dressColorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shirt_color_imageview, "field 'shirtColorImageview' and method 'onClick'");
    target.shirtColorImageview = Utils.castView(view, R.id.shirt_color_imageview, "field 'shirtColorImageview'", ImageView.class);
    shirtColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.shirtColorText = Utils.findRequiredViewAsType(source, R.id.shirt_color_text, "field 'shirtColorText'", TextView.class);
    // The pant image is wired like the other six: it is looked up, cast, stored and given a
    // listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.pant_color_imageview, "field 'pantColorImageview' and method 'onClick'");
    target.pantColorImageview = Utils.castView(view, R.id.pant_color_imageview, "field 'pantColorImageview'", ImageView.class);
    pantColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.pantColorText = Utils.findRequiredViewAsType(source, R.id.pant_color_text, "field 'pantColorText'", TextView.class);
  }

  @Override
  public void unbind() {
    AvatarSelection target = this.target;
    // target is nulled before anything is cleared, so a second unbind throws here instead of
    // reaching the already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.previewImage = null;
    target.eyesColorImageview = null;
    target.eyesColorText = null;
    target.hairColorImageview = null;
    target.hairColorText = null;
    target.skinColorImageview = null;
    target.skinColorText = null;
    target.glassColorImageview = null;
    target.glassColorText = null;
    target.dressColorImageview = null;
    target.dressColorText = null;
    target.shirtColorImageview = null;
    target.shirtColorText = null;
    target.pantColorImageview = null;
    target.pantColorText = null;

    // Removing each listener stops later clicks from calling onClick on an activity whose bound
    // fields are now null. Each field is then dropped, so this object holds no views.
    eyesColorClickView.setOnClickListener(null);
    eyesColorClickView = null;
    hairColorClickView.setOnClickListener(null);
    hairColorClickView = null;
    skinColorClickView.setOnClickListener(null);
    skinColorClickView = null;
    glassColorClickView.setOnClickListener(null);
    glassColorClickView = null;
    dressColorClickView.setOnClickListener(null);
    dressColorClickView = null;
    shirtColorClickView.setOnClickListener(null);
    shirtColorClickView = null;
    pantColorClickView.setOnClickListener(null);
    pantColorClickView = null;
  }
}
