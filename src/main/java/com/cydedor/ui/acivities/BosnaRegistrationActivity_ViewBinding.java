/*
 * Connects BosnaRegistrationActivity's annotated fields and handler methods to views in its
 * layout. The constructor looks up each id, casts the view to the field's type, and attaches
 * listeners that call back into the activity, and unbind undoes all of it. Every lookup is
 * required, so a missing id or a wrong view type fails at bind time with the quoted field or
 * method name in the message. Views that only carry listeners are kept in fields so that unbind
 * can detach them. unbind works once and throws on a second call.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

public class BosnaRegistrationActivity_ViewBinding implements Unbinder {
  private BosnaRegistrationActivity target;

  private View birthDateListenerView;

  private View notRobotListenerView;

  private View submitListenerView;

  private View termsListenerView;

  private View privacyListenerView;

  private View cookieListenerView;

  public BosnaRegistrationActivity_ViewBinding(BosnaRegistrationActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookups with a type cast. These views carry no handler, so only the activity field is
    // set.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.secretQuestionWrapper = Utils.findRequiredView(source, R.id.secret_question_wrapper, "field 'secretQuestionWrapper'");
    target.secretQuestion = Utils.findRequiredViewAsType(source, R.id.secret_question, "field 'secretQuestion'", EditText.class);
    target.secretQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.secret_question_answer, "field 'secretQuestionAnswer'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.repeatPassword = Utils.findRequiredViewAsType(source, R.id.repeat_password, "field 'repeatPassword'", EditText.class);
    target.acceptTerms = Utils.findRequiredViewAsType(source, R.id.accept_terms, "field 'acceptTerms'", CheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.surname = Utils.findRequiredViewAsType(source, R.id.surname, "field 'surname'", EditText.class);
    // birth_date is both a field and a click target, so it is looked up once, cast for the field,
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.birth_date, "field 'birthDate' and method 'pickBirthDate'");
    target.birthDate = Utils.castView(view, R.id.birth_date, "field 'birthDate'", Button.class);
    birthDateListenerView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread. A
    // rapid double tap on the date button, or on submit, therefore calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickBirthDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.not_robot, "field 'notRobot' and method 'iAmNotRobot'");
    target.notRobot = Utils.castView(view, R.id.not_robot, "field 'notRobot'", AppCompatCheckBox.class);
    notRobotListenerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.iAmNotRobot(p1);
      }
    });
    target.secretQuestionChooser = Utils.findRequiredViewAsType(source, R.id.secret_question_chooser, "field 'secretQuestionChooser'", Spinner.class);
    target.acceptPrivacy = Utils.findRequiredViewAsType(source, R.id.accept_privacy, "field 'acceptPrivacy'", CheckBox.class);
    target.acceptCookies = Utils.findRequiredViewAsType(source, R.id.accept_cookie, "field 'acceptCookies'", CheckBox.class);
    // submit, terms, privacy and cookie are only listener targets, so the activity gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.submit, "method 'register'");
    submitListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms, "method 'viewTerms'");
    termsListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'viewPrivacyPolicy'");
    privacyListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.cookie, "method 'viewCookiePolicy'");
    cookieListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewCookiePolicy();
      }
    });
  }

  @Override
  public void unbind() {
    BosnaRegistrationActivity target = this.target;
    // Guards against a second unbind, because every field below has already been cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any repeat call hits the guard above.
    this.target = null;

    // After unbind, activity code that reads these fields gets null.
    target.toolbar = null;
    target.progressBar = null;
    target.email = null;
    target.username = null;
    target.secretQuestionWrapper = null;
    target.secretQuestion = null;
    target.secretQuestionAnswer = null;
    target.password = null;
    target.repeatPassword = null;
    target.acceptTerms = null;
    target.name = null;
    target.surname = null;
    target.birthDate = null;
    target.notRobot = null;
    target.secretQuestionChooser = null;
    target.acceptPrivacy = null;
    target.acceptCookies = null;

    // Detaching each listener stops the views from calling back into the activity once the binding
    // is gone.
    birthDateListenerView.setOnClickListener(null);
    birthDateListenerView = null;
    ((CompoundButton) notRobotListenerView).setOnCheckedChangeListener(null);
    notRobotListenerView = null;
    submitListenerView.setOnClickListener(null);
    submitListenerView = null;
    termsListenerView.setOnClickListener(null);
    termsListenerView = null;
    privacyListenerView.setOnClickListener(null);
    privacyListenerView = null;
    cookieListenerView.setOnClickListener(null);
    cookieListenerView = null;
  }
}
