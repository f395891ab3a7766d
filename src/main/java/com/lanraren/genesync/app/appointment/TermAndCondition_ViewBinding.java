/*
 * Wires the terms screen's views into a TermAndCondition instance. The constructor finds each
 * required view by id, casts it and stores it in a target field. It gives the agree and not-agree
 * buttons debounced click listeners that both call the target's onClick. The two button views are
 * also kept here, so unbind can later detach their listeners after it has nulled every target
 * field. Construction needs the target's layout to be in place already, because a missing required
 * view makes the find call throw.
 */
package com.lanraren.genesync.app.appointment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

/**
 * Binds the terms screen's two answer buttons and its section texts into TermAndCondition, and
 * sends taps on both buttons to its onClick, which returns the answer as "isagree"; unbind clears
 * them once.
 */
public class TermAndCondition_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is what marks the bindings as already released.
   */
  private TermAndCondition target;

  /**
   * Kept only so unbind can remove this button's click listener, apart from the target field that
   * unbind nulls.
   */
  private View agreeButtonView;

  private View notAgreeButtonView;

  /**
   * Uses the window's decor view as the search root, so the target's content view must be set
   * before this constructor runs.
   */
  public TermAndCondition_ViewBinding(TermAndCondition target) {
    this(target, target.getWindow().getDecorView());
  }

  public TermAndCondition_ViewBinding(final TermAndCondition target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error ButterKnife raises when this id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.agree_button, "field 'buttonAgree' and method 'onClick'");
    target.buttonAgree = Utils.castView(view, R.id.agree_button, "field 'buttonAgree'", Button.class);
    agreeButtonView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on an answer reaches
    // onClick once; both buttons share the same onClick, which tells them apart by the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.not_agree_button, "field 'buttonNotAgree' and method 'onClick'");
    target.buttonNotAgree = Utils.castView(view, R.id.not_agree_button, "field 'buttonNotAgree'", Button.class);
    notAgreeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The heading and description texts are only stored, with no listeners attached, so unbind
    // just nulls them.
    target.textViewChangesPrivacy = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_changes_privacy_heading, "field 'textViewChangesPrivacy'", TextView.class);
    target.textViewChangesPrivacyDesc = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_changes_privacy_description, "field 'textViewChangesPrivacyDesc'", TextView.class);
    target.textViewDisclaimerWarrenty = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_disclaimer_warranty_heading, "field 'textViewDisclaimerWarrenty'", TextView.class);
    target.textViewDisclaimerWarrentyDesc = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_disclaimer_warranty_description, "field 'textViewDisclaimerWarrentyDesc'", TextView.class);
    target.textViewIntellectualPrpperty = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_intellectual_property_heading, "field 'textViewIntellectualPrpperty'", TextView.class);
    target.textViewIntellectualPrppertyDesc = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_intellectual_property_description, "field 'textViewIntellectualPrppertyDesc'", TextView.class);
    target.textViewLinks = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_links_heading, "field 'textViewLinks'", TextView.class);
    target.textViewLinksDesc = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_links_description, "field 'textViewLinksDesc'", TextView.class);
    target.textViewLogosIdeas = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_logos_ideas_heading, "field 'textViewLogosIdeas'", TextView.class);
    target.textViewLogosIdeasDesc = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_logos_ideas_description, "field 'textViewLogosIdeasDesc'", TextView.class);
    target.textViewMiscellaneous = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_miscellaneous_heading, "field 'textViewMiscellaneous'", TextView.class);
    target.textViewMiscellaneousDesc = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_miscellaneous_description, "field 'textViewMiscellaneousDesc'", TextView.class);
    target.textViewPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_privacy_policy_heading, "field 'textViewPrivacyPolicy'", TextView.class);
    target.textViewPrivacyPolicyDesc = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_privacy_policy_description, "field 'textViewPrivacyPolicyDesc'", TextView.class);
    target.textViewTemination = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_termination_heading, "field 'textViewTemination'", TextView.class);
    target.textViewTeminationDesc = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_termination_description, "field 'textViewTeminationDesc'", TextView.class);
    target.textViewThirdPartyAd = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_third_party_ad_heading, "field 'textViewThirdPartyAd'", TextView.class);
    target.textViewThirdPartyAdDesc = Utils.findRequiredViewAsType(source, R.id.textView_term_and_conditions_third_party_ad_description, "field 'textViewThirdPartyAdDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    TermAndCondition target = this.target;
    // The reference is cleared right after this check, so any later call finds null here and
    // throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonAgree = null;
    target.buttonNotAgree = null;
    target.textViewChangesPrivacy = null;
    target.textViewChangesPrivacyDesc = null;
    target.textViewDisclaimerWarrenty = null;
    target.textViewDisclaimerWarrentyDesc = null;
    target.textViewIntellectualPrpperty = null;
    target.textViewIntellectualPrppertyDesc = null;
    target.textViewLinks = null;
    target.textViewLinksDesc = null;
    target.textViewLogosIdeas = null;
    target.textViewLogosIdeasDesc = null;
    target.textViewMiscellaneous = null;
    target.textViewMiscellaneousDesc = null;
    target.textViewPrivacyPolicy = null;
    target.textViewPrivacyPolicyDesc = null;
    target.textViewTemination = null;
    target.textViewTeminationDesc = null;
    target.textViewThirdPartyAd = null;
    target.textViewThirdPartyAdDesc = null;

    // Removing the listeners stops the buttons from holding the anonymous listeners, which capture
    // the target, after unbind.
    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;
    notAgreeButtonView.setOnClickListener(null);
    notAgreeButtonView = null;
  }
}
