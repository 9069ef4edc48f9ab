/*
 * Connects ABonFragment's layout to its fields and routes taps and checkbox changes to its
 * methods. The constructor looks up each required view in the given root, casts it to the field's
 * type, and attaches listeners. Views that carry a listener are also kept in private fields.
 * unbind clears the fragment's fields, detaches those listeners and drops the target. Binding is
 * one-shot: after unbind, a second unbind throws.
 */
package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

/**
 * One instance belongs to one fragment and one inflated view tree. It is released by a single call
 * to unbind.
 */
public class ABonFragment_ViewBinding implements Unbinder {
  private ABonFragment target;

  /**
   * Views kept only so unbind can remove the listeners they hold. The fragment's own fields may
   * already be null by then.
   */
  private View notRobotView;

  private View bonusBettingView;

  private View bonusCasinoView;

  private View wontActivateView;

  private View submitView;

  private View termsView;

  @UiThread
  public ABonFragment_ViewBinding(final ABonFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same looked-up view is
    // cast for the field and also given the listener.
    View view;
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.min = Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", TextView.class);
    // Throws IllegalStateException if the id is missing from source. The description string names
    // the field and method so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.not_robot, "field 'notRobot' and method 'iAmNotRobot'");
    // castView throws if the view is not an AppCompatCheckBox, so a layout that changes the widget
    // type fails here, at bind time.
    target.notRobot = Utils.castView(view, R.id.not_robot, "field 'notRobot'", AppCompatCheckBox.class);
    notRobotView = view;
    // The debouncing listener drops a tap that follows another too quickly. A fast double tap
    // therefore runs iAmNotRobot only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iAmNotRobot();
      }
    });
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.taxView12 = Utils.findRequiredViewAsType(source, R.id.tisak_info, "field 'taxView12'", TextView.class);
    target.taxView13 = Utils.findRequiredViewAsType(source, R.id.trilix_info, "field 'taxView13'", TextView.class);
    target.bonusHolder = Utils.findRequiredView(source, R.id.bonus_holder, "field 'bonusHolder'");
    // The betting, casino and none checkboxes forward the CompoundButton itself and not the
    // boolean. The fragment reads the checked state from the button.
    view = Utils.findRequiredView(source, R.id.bonus_betting_chk, "field 'bonusBetting' and method 'bettingCheck'");
    target.bonusBetting = Utils.castView(view, R.id.bonus_betting_chk, "field 'bonusBetting'", CheckBox.class);
    bonusBettingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.bettingCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bonus_casino_chk, "field 'bonusCasino' and method 'casinoTrigger'");
    target.bonusCasino = Utils.castView(view, R.id.bonus_casino_chk, "field 'bonusCasino'", CheckBox.class);
    bonusCasinoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.casinoTrigger(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wont_activate_chk, "field 'bonusNone' and method 'wontCheck'");
    target.bonusNone = Utils.castView(view, R.id.wont_activate_chk, "field 'bonusNone'", CheckBox.class);
    wontActivateView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.wontCheck(p0);
      }
    });
    target.casinoVoucherHolder = Utils.findRequiredView(source, R.id.casino_bonus_voucher, "field 'casinoVoucherHolder'");
    target.casinoBonusVoucher = Utils.findRequiredViewAsType(source, R.id.bonus_casino_voucher_input, "field 'casinoBonusVoucher'", EditText.class);
    target.acceptTerms = Utils.findRequiredViewAsType(source, R.id.accept_terms, "field 'acceptTerms'", AppCompatCheckBox.class);
    // submit and terms have no fragment field. Only the view is kept, so that unbind can detach
    // its click listener.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms, "method 'showTerms'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTerms();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled first. Any later unbind then hits
    // the null check and throws instead of clearing twice.
    ABonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.min = null;
    target.notRobot = null;
    target.container = null;
    target.paymentInfo = null;
    target.icon = null;
    target.taxView12 = null;
    target.taxView13 = null;
    target.bonusHolder = null;
    target.bonusBetting = null;
    target.bonusCasino = null;
    target.bonusNone = null;
    target.casinoVoucherHolder = null;
    target.casinoBonusVoucher = null;
    target.acceptTerms = null;

    // The anonymous listeners capture the target, so removing them stops the views from keeping
    // the fragment alive after unbind.
    notRobotView.setOnClickListener(null);
    notRobotView = null;
    ((CompoundButton) bonusBettingView).setOnCheckedChangeListener(null);
    bonusBettingView = null;
    ((CompoundButton) bonusCasinoView).setOnCheckedChangeListener(null);
    bonusCasinoView = null;
    ((CompoundButton) wontActivateView).setOnCheckedChangeListener(null);
    wontActivateView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    termsView.setOnClickListener(null);
    termsView = null;
  }
}
