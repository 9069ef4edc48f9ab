/*
 * Keeps direct references to every view in the item_bonus_info layout, so callers can fill in
 * bonus details without searching the view tree each time. inflate builds the layout and passes
 * its root to bind, which looks up all seventeen child views by id and only then calls the private
 * constructor. That makes bind the only way to get an instance. The fields are assigned once and
 * never change, and getRoot returns the LinearLayout that holds all of them. If any child is
 * absent, bind fails at once rather than leaving a field null.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemBonusInfoBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts whatever view it receives to LinearLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusBetLabel;

  @NonNull
  public final TextView bonusLabel;

  @NonNull
  public final TextView bonusProcentLabel;

  @NonNull
  public final TextView bonusValueAmount;

  /**
   * The only Button in this binding. No click handling is attached here, so callers must set their
   * own listener.
   */
  @NonNull
  public final Button deactivate;

  @NonNull
  public final TextView procent;

  @NonNull
  public final TextView procentLabel;

  @NonNull
  public final TextView txtBonusValue;

  @NonNull
  public final TextView valid;

  @NonNull
  public final TextView validLabel;

  /**
   * Plain View children with no narrower type. They are bound in field order, not by their numeric
   * suffix, and there is no view6 in this binding.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final TextView wagered;

  @NonNull
  public final TextView wageringValue;

  private ItemBonusInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView bonusBetLabel,
      @NonNull TextView bonusLabel, @NonNull TextView bonusProcentLabel,
      @NonNull TextView bonusValueAmount, @NonNull Button deactivate, @NonNull TextView procent,
      @NonNull TextView procentLabel, @NonNull TextView txtBonusValue, @NonNull TextView valid,
      @NonNull TextView validLabel, @NonNull View view10, @NonNull View view5, @NonNull View view7,
      @NonNull View view8, @NonNull View view9, @NonNull TextView wagered,
      @NonNull TextView wageringValue) {
    this.rootView = rootView;
    this.bonusBetLabel = bonusBetLabel;
    this.bonusLabel = bonusLabel;
    this.bonusProcentLabel = bonusProcentLabel;
    this.bonusValueAmount = bonusValueAmount;
    this.deactivate = deactivate;
    this.procent = procent;
    this.procentLabel = procentLabel;
    this.txtBonusValue = txtBonusValue;
    this.valid = valid;
    this.validLabel = validLabel;
    this.view10 = view10;
    this.view5 = view5;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.wagered = wagered;
    this.wageringValue = wageringValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. Use the
   * three-argument form when the parent's params matter.
   */
  @NonNull
  public static ItemBonusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The parent is still handed
    // over so the root's layout params are created for that container type.
    View root = inflater.inflate(R.layout.item_bonus_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds the binding only once all of them are
   * found. Any failed lookup jumps straight to the error path after the labelled block.
   */
  @NonNull
  public static ItemBonusInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the view that was not
    // found. For example, if bonus_label is absent, bonus_bet_label was already found and id
    // equals R.id.bonus_label when the block exits.
    missingId: {
      id = R.id.bonus_bet_label;
      TextView bonusBetLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusBetLabel == null) {
        break missingId;
      }

      id = R.id.bonus_label;
      TextView bonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusLabel == null) {
        break missingId;
      }

      id = R.id.bonus_procent_label;
      TextView bonusProcentLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusProcentLabel == null) {
        break missingId;
      }

      id = R.id.bonus_value_amount;
      TextView bonusValueAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusValueAmount == null) {
        break missingId;
      }

      id = R.id.deactivate;
      Button deactivate = ViewBindings.findChildViewById(rootView, id);
      if (deactivate == null) {
        break missingId;
      }

      id = R.id.procent;
      TextView procent = ViewBindings.findChildViewById(rootView, id);
      if (procent == null) {
        break missingId;
      }

      id = R.id.procent_label;
      TextView procentLabel = ViewBindings.findChildViewById(rootView, id);
      if (procentLabel == null) {
        break missingId;
      }

      id = R.id.txt_bonus_value;
      TextView txtBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusValue == null) {
        break missingId;
      }

      id = R.id.valid;
      TextView valid = ViewBindings.findChildViewById(rootView, id);
      if (valid == null) {
        break missingId;
      }

      id = R.id.valid_label;
      TextView validLabel = ViewBindings.findChildViewById(rootView, id);
      if (validLabel == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.wagered;
      TextView wagered = ViewBindings.findChildViewById(rootView, id);
      if (wagered == null) {
        break missingId;
      }

      id = R.id.wagering_value;
      TextView wageringValue = ViewBindings.findChildViewById(rootView, id);
      if (wageringValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A different root type throws
      // ClassCastException here, even after all seventeen lookups have succeeded.
      return new ItemBonusInfoBinding((LinearLayout) rootView, bonusBetLabel, bonusLabel,
          bonusProcentLabel, bonusValueAmount, deactivate, procent, procentLabel, txtBonusValue,
          valid, validLabel, view10, view5, view7, view8, view9, wagered, wageringValue);
    }
    // Turns the numeric id into its full resource name, so the exception message names the missing
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
