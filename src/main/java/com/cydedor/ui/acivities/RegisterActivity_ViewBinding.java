/*
 * Connects RegisterActivity's layout to its fields and handler methods with ButterKnife. The
 * constructor looks up each required view in source and throws if one is missing or has the wrong
 * type. It sets debounced click listeners on the birth date, register, terms, privacy and cookie
 * views, and a check-change listener on the robot box. The six stored views let unbind remove
 * those listeners later. unbind nulls every bound field, works once, and throws on a second call.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Each of these view fields holds one view that carries a listener; they are kept only so unbind
   * can remove those listeners.
   */
  private View view7f0b0122;

  private View view7f0b0239;

  private View view7f0b03e2;

  private View view7f0b06b1;

  private View view7f0b065a;

  private View view7f0b0819;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.contentRegisterClub = Utils.findRequiredViewAsType(source, R.id.content_register_club, "field 'contentRegisterClub'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
    // birth_date fills the birthDate field and also opens the date picker, so the view is fetched
    // once and cast afterwards.
    view = Utils.findRequiredView(source, R.id.birth_date, "field 'birthDate' and method 'pickBirthDate'");
    target.birthDate = Utils.castView(view, R.id.birth_date, "field 'birthDate'", Button.class);
    view7f0b0122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickBirthDate();
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.repeatEmail = Utils.findRequiredViewAsType(source, R.id.repeat_email, "field 'repeatEmail'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.secretQuestion = Utils.findRequiredViewAsType(source, R.id.secret_question, "field 'secretQuestion'", EditText.class);
    target.secretQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.secret_question_answer, "field 'secretQuestionAnswer'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.promoCode = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'promoCode'", EditText.class);
    target.repeatPassword = Utils.findRequiredViewAsType(source, R.id.repeat_password, "field 'repeatPassword'", EditText.class);
    target.acceptTerms = Utils.findRequiredViewAsType(source, R.id.accept_terms, "field 'acceptTerms'", CheckBox.class);
    // The robot box gets a plain check-change listener with no debouncing. Every toggle, including
    // the one made in code when reCAPTCHA fails, reaches iAmRobot with the new state.
    view = Utils.findRequiredView(source, R.id.i_am_not_robot, "field 'iAmNotRobot' and method 'iAmRobot'");
    target.iAmNotRobot = Utils.castView(view, R.id.i_am_not_robot, "field 'iAmNotRobot'", CheckBox.class);
    view7f0b03e2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.iAmRobot(p1);
      }
    });
    target.promotional = Utils.findRequiredViewAsType(source, R.id.promotional, "field 'promotional'", CheckBox.class);
    target.acceptPrivacy = Utils.findRequiredViewAsType(source, R.id.accept_privacy, "field 'acceptPrivacy'", CheckBox.class);
    target.acceptCookies = Utils.findRequiredViewAsType(source, R.id.accept_cookie, "field 'acceptCookies'", CheckBox.class);
    // register, terms, privacy and cookie only trigger methods and have no field, so they are
    // looked up but not cast.
    view = Utils.findRequiredView(source, R.id.register, "method 'register'");
    view7f0b06b1 = view;
    // Debounced, so rapid repeated taps on the button are filtered before register runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms, "method 'viewTerms'");
    view7f0b0819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'viewPrivacyPolicy'");
    view7f0b065a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.cookie, "method 'viewCookiePolicy'");
    view7f0b0239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewCookiePolicy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target is cleared first, so a second unbind fails here before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRegisterClub = null;
    target.toolbar = null;
    target.progressBar = null;
    target.firstName = null;
    target.lastName = null;
    target.birthDate = null;
    target.email = null;
    target.username = null;
    target.repeatEmail = null;
    target.phone = null;
    target.secretQuestion = null;
    target.secretQuestionAnswer = null;
    target.password = null;
    target.promoCode = null;
    target.repeatPassword = null;
    target.acceptTerms = null;
    target.iAmNotRobot = null;
    target.promotional = null;
    target.acceptPrivacy = null;
    target.acceptCookies = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null, and the four method-only views never had a field.
    view7f0b0122.setOnClickListener(null);
    view7f0b0122 = null;
    ((CompoundButton) view7f0b03e2).setOnCheckedChangeListener(null);
    view7f0b03e2 = null;
    view7f0b06b1.setOnClickListener(null);
    view7f0b06b1 = null;
    view7f0b0819.setOnClickListener(null);
    view7f0b0819 = null;
    view7f0b065a.setOnClickListener(null);
    view7f0b065a = null;
    view7f0b0239.setOnClickListener(null);
    view7f0b0239 = null;
  }
}
