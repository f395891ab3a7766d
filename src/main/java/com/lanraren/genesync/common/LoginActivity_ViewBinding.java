package com.lanraren.genesync.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

/**
 * Binds the login screen's button, links and two input fields, and sends taps on the forgot
 * password link to forgotPass; unbind clears them once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can remove the forgot password listener.
   */
  private View forgotPasswordView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.forgot_password, "field 'forgotPassword' and method 'forgotPass'");
    target.forgotPassword = Utils.castView(view, R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    forgotPasswordView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // double tap opens the reset dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPass();
      }
    });
    target.mTxtSignup = Utils.findRequiredViewAsType(source, R.id.txt_signup, "field 'mTxtSignup'", TextView.class);
    target.passwordEdittextLogin = Utils.findRequiredViewAsType(source, R.id.password_edittext_login, "field 'passwordEdittextLogin'", EditText.class);
    target.usernameEdittextLogin = Utils.findRequiredViewAsType(source, R.id.username_edittext_login, "field 'usernameEdittextLogin'", EditText.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginButton = null;
    target.forgotPassword = null;
    target.mTxtSignup = null;
    target.passwordEdittextLogin = null;
    target.usernameEdittextLogin = null;

    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
