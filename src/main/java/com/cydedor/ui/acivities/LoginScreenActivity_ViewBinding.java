/*
 * Connects LoginScreenActivity to its layout. The constructor looks up each required view in the
 * given root, failing if one is missing or has the wrong type, stores the view fields on the
 * activity and attaches listeners that call the activity's handler methods. The views that carry
 * listeners are kept here so that unbind can detach them. unbind may run only once; it clears the
 * activity's view fields and every listener.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public class LoginScreenActivity_ViewBinding implements Unbinder {
  private LoginScreenActivity target;

  private View loginView;

  private View rememberMeView;

  private View registerView;

  private View forgotPasswordView;

  private View continueWithoutLoginView;

  private View homeView;

  public LoginScreenActivity_ViewBinding(final LoginScreenActivity target, View source) {
    this.target = target;

    View view;
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", AutoCompleteTextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.loginProgress = Utils.findRequiredViewAsType(source, R.id.login_progress, "field 'loginProgress'", ProgressBar.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'passwordLayout'", TextInputLayout.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
    // The remember_me view is looked up once, cast to CheckBox for the field and to CompoundButton
    // for the listener.
    view = Utils.findRequiredView(source, R.id.remember_me, "field 'rememberMeButton' and method 'rememberMe'");
    target.rememberMeButton = Utils.castView(view, R.id.remember_me, "field 'rememberMeButton'", CheckBox.class);
    rememberMeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.rememberMe(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'login'");
    loginView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap does not call login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'launchForgotPasswordScreen'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.launchForgotPasswordScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_without_login, "method 'onViewClicked'");
    continueWithoutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home, "method 'goHome'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goHome();
      }
    });
  }

  @Override
  public void unbind() {
    LoginScreenActivity target = this.target;
    // A second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners drops the links in both directions, so the
    // views no longer reach the activity and the activity no longer holds the views.
    target.email = null;
    target.password = null;
    target.loginProgress = null;
    target.passwordLayout = null;
    target.emailLayout = null;
    target.rememberMeButton = null;

    ((CompoundButton) rememberMeView).setOnCheckedChangeListener(null);
    rememberMeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    continueWithoutLoginView.setOnClickListener(null);
    continueWithoutLoginView = null;
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
