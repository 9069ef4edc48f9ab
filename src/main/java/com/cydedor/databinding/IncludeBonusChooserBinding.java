/*
 * Holds typed references to the views of the include_bonus_chooser layout: three checkboxes with
 * their labels, two text input layouts with their edit texts, an explanation text and the root
 * ConstraintLayout. Callers either use an inflate overload, which always ends in bind, or call
 * bind on a view tree they already have. bind looks up each required id in a fixed order and
 * throws on the first one it cannot find, so an instance exists only when every field refers to a
 * real view. All fields are final and are set once by the private constructor.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class IncludeBonusChooserBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object stored in bonusHolder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout bettingBonusVoucher;

  @NonNull
  public final CheckBox bonusBettingChk;

  @NonNull
  public final TextView bonusBettingLabel;

  @NonNull
  public final EditText bonusBettingVoucherInput;

  @NonNull
  public final CheckBox bonusCasinoChk;

  @NonNull
  public final TextView bonusCasinoLabel;

  @NonNull
  public final EditText bonusCasinoVoucherInput;

  /**
   * Not found by id: bind stores the root view itself here, so this field and rootView always
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout bonusHolder;

  @NonNull
  public final TextInputLayout casinoBonusVoucher;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final CheckBox wontActivateChk;

  @NonNull
  public final TextView wontActivateLabel;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private IncludeBonusChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout bettingBonusVoucher, @NonNull CheckBox bonusBettingChk,
      @NonNull TextView bonusBettingLabel, @NonNull EditText bonusBettingVoucherInput,
      @NonNull CheckBox bonusCasinoChk, @NonNull TextView bonusCasinoLabel,
      @NonNull EditText bonusCasinoVoucherInput, @NonNull ConstraintLayout bonusHolder,
      @NonNull TextInputLayout casinoBonusVoucher, @NonNull TextView explanation,
      @NonNull CheckBox wontActivateChk, @NonNull TextView wontActivateLabel) {
    this.rootView = rootView;
    this.bettingBonusVoucher = bettingBonusVoucher;
    this.bonusBettingChk = bonusBettingChk;
    this.bonusBettingLabel = bonusBettingLabel;
    this.bonusBettingVoucherInput = bonusBettingVoucherInput;
    this.bonusCasinoChk = bonusCasinoChk;
    this.bonusCasinoLabel = bonusCasinoLabel;
    this.bonusCasinoVoucherInput = bonusCasinoVoucherInput;
    this.bonusHolder = bonusHolder;
    this.casinoBonusVoucher = casinoBonusVoucher;
    this.explanation = explanation;
    this.wontActivateChk = wontActivateChk;
    this.wontActivateLabel = wontActivateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBonusChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBonusChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can yield matching layout params;
    // attaching happens separately through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_bonus_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBonusChooserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in this order, so when several are missing the message names the earliest
    // one: with both bonus_betting_chk and explanation absent, it names bonus_betting_chk.
    missingId: {
      id = R.id.betting_bonus_voucher;
      TextInputLayout bettingBonusVoucher = ViewBindings.findChildViewById(rootView, id);
      if (bettingBonusVoucher == null) {
        break missingId;
      }

      id = R.id.bonus_betting_chk;
      CheckBox bonusBettingChk = ViewBindings.findChildViewById(rootView, id);
      if (bonusBettingChk == null) {
        break missingId;
      }

      id = R.id.bonus_betting_label;
      TextView bonusBettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusBettingLabel == null) {
        break missingId;
      }

      id = R.id.bonus_betting_voucher_input;
      EditText bonusBettingVoucherInput = ViewBindings.findChildViewById(rootView, id);
      if (bonusBettingVoucherInput == null) {
        break missingId;
      }

      id = R.id.bonus_casino_chk;
      CheckBox bonusCasinoChk = ViewBindings.findChildViewById(rootView, id);
      if (bonusCasinoChk == null) {
        break missingId;
      }

      id = R.id.bonus_casino_label;
      TextView bonusCasinoLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusCasinoLabel == null) {
        break missingId;
      }

      id = R.id.bonus_casino_voucher_input;
      EditText bonusCasinoVoucherInput = ViewBindings.findChildViewById(rootView, id);
      if (bonusCasinoVoucherInput == null) {
        break missingId;
      }

      // The root itself serves as bonusHolder; the cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout, but only after the seven lookups above have
      // succeeded.
      ConstraintLayout bonusHolder = (ConstraintLayout) rootView;

      id = R.id.casino_bonus_voucher;
      TextInputLayout casinoBonusVoucher = ViewBindings.findChildViewById(rootView, id);
      if (casinoBonusVoucher == null) {
        break missingId;
      }

      id = R.id.explanation;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.wont_activate_chk;
      CheckBox wontActivateChk = ViewBindings.findChildViewById(rootView, id);
      if (wontActivateChk == null) {
        break missingId;
      }

      id = R.id.wont_activate_label;
      TextView wontActivateLabel = ViewBindings.findChildViewById(rootView, id);
      if (wontActivateLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new IncludeBonusChooserBinding((ConstraintLayout) rootView, bettingBonusVoucher,
          bonusBettingChk, bonusBettingLabel, bonusBettingVoucherInput, bonusCasinoChk,
          bonusCasinoLabel, bonusCasinoVoucherInput, bonusHolder, casinoBonusVoucher, explanation,
          wontActivateChk, wontActivateLabel);
    }
    // Turns the numeric id left in id into its readable package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
