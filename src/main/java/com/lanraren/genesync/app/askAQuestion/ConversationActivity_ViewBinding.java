/*
 * Assigns ConversationActivity's three @BindView fields by looking up their ids in the given view
 * tree, failing with a named-field error if a view is missing or has the wrong type. unbind clears
 * those fields and may run only once.
 */
package com.lanraren.genesync.app.askAQuestion;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    this.target = target;

    target.mLytNoQuestion = Utils.findRequiredViewAsType(source, R.id.lyt_no_question, "field 'mLytNoQuestion'", LinearLayout.class);
    target.mBtnAskQuestion = Utils.findRequiredViewAsType(source, R.id.btn_ask_a_question, "field 'mBtnAskQuestion'", Button.class);
    target.lSkeltonLayout = Utils.findRequiredViewAsType(source, R.id.lSkeltonLayout, "field 'lSkeltonLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLytNoQuestion = null;
    target.mBtnAskQuestion = null;
    target.lSkeltonLayout = null;
  }
}
