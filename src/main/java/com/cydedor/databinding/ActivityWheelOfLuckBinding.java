/*
 * View binding for the wheel-of-luck screen. inflate() inflates the layout and passes its root to
 * bind(). bind() finds 22 child views by id and stores them as public final fields. If any
 * required view is absent, bind() throws NullPointerException naming the first missing id, so a
 * binding object only exists when every field is non-null. The root must be a LinearLayout,
 * because bind() casts to it.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cydedor.LayoutIdHolder;
import com.cydedor.ViewIdHolder;
import com.cydedor.ui.views.PieChartView;

public final class ActivityWheelOfLuckBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the same view that was given to bind(),
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView backSpin;

  @NonNull
  public final TextView bettingLabel;

  @NonNull
  public final TextView casinoLabel;

  /**
   * Must be a PieChartView in the layout. findChildViewById is generic, so a different class under
   * this id fails with ClassCastException at the assignment in bind(), not with the missing-id
   * error.
   */
  @NonNull
  public final PieChartView chart;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout confirmCancelView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dontWant;

  @NonNull
  public final TextView here;

  @NonNull
  public final ConstraintLayout innerContainer;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView procent;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final ConstraintLayout rotateView;

  @NonNull
  public final Button spin;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final SwitchMaterial switchBonus;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView txtBonusType;

  @NonNull
  public final TextView yes;

  /**
   * Private, so the only way to get an instance is bind(), which calls this only after every
   * lookup has returned non-null.
   */
  private ActivityWheelOfLuckBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView backSpin, @NonNull TextView bettingLabel, @NonNull TextView casinoLabel,
      @NonNull PieChartView chart, @NonNull ImageView close,
      @NonNull LinearLayout confirmCancelView, @NonNull ConstraintLayout container,
      @NonNull TextView dontWant, @NonNull TextView here,
      @NonNull ConstraintLayout innerContainer, @NonNull TextView no, @NonNull TextView procent,
      @NonNull LinearLayout rewardLayout, @NonNull ConstraintLayout rotateView, @NonNull Button spin,
      @NonNull LinearLayout spinnerLayout, @NonNull Button submit,
      @NonNull SwitchMaterial switchBonus, @NonNull TextView terms, @NonNull TextView txtBonusType,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.amount = amount;
    this.backSpin = backSpin;
    this.bettingLabel = bettingLabel;
    this.casinoLabel = casinoLabel;
    this.chart = chart;
    this.close = close;
    this.confirmCancelView = confirmCancelView;
    this.container = container;
    this.dontWant = dontWant;
    this.here = here;
    this.innerContainer = innerContainer;
    this.no = no;
    this.procent = procent;
    this.rewardLayout = rewardLayout;
    this.rotateView = rotateView;
    this.spin = spin;
    this.spinnerLayout = spinnerLayout;
    this.submit = submit;
    this.switchBonus = switchBonus;
    this.terms = terms;
    this.txtBonusType = txtBonusType;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWheelOfLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a parent; the
    // caller must place it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWheelOfLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards. The parent is still
    // passed, so the root's layout params are built for it. If attachToParent is true while parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIdHolder.activity_wheel_of_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWheelOfLuckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this
    // labeled block. After the break, id therefore still holds the id of the view that was not
    // found. Lookups run in a fixed order, so the error names the first missing view in that
    // order, even if others are missing too.
    missingId: {
      id = ViewIdHolder.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = ViewIdHolder.back_spin;
      ImageView backSpin = ViewBindings.findChildViewById(rootView, id);
      if (backSpin == null) {
        break missingId;
      }

      id = ViewIdHolder.betting_label;
      TextView bettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (bettingLabel == null) {
        break missingId;
      }

      id = ViewIdHolder.casino_label;
      TextView casinoLabel = ViewBindings.findChildViewById(rootView, id);
      if (casinoLabel == null) {
        break missingId;
      }

      id = ViewIdHolder.chart;
      PieChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = ViewIdHolder.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIdHolder.confirm_cancel_view;
      LinearLayout confirmCancelView = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancelView == null) {
        break missingId;
      }

      id = ViewIdHolder.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIdHolder.dont_want;
      TextView dontWant = ViewBindings.findChildViewById(rootView, id);
      if (dontWant == null) {
        break missingId;
      }

      id = ViewIdHolder.here;
      TextView here = ViewBindings.findChildViewById(rootView, id);
      if (here == null) {
        break missingId;
      }

      id = ViewIdHolder.inner_container;
      ConstraintLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = ViewIdHolder.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = ViewIdHolder.procent;
      TextView procent = ViewBindings.findChildViewById(rootView, id);
      if (procent == null) {
        break missingId;
      }

      id = ViewIdHolder.reward_layout;
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = ViewIdHolder.rotate_view;
      ConstraintLayout rotateView = ViewBindings.findChildViewById(rootView, id);
      if (rotateView == null) {
        break missingId;
      }

      id = ViewIdHolder.spin;
      Button spin = ViewBindings.findChildViewById(rootView, id);
      if (spin == null) {
        break missingId;
      }

      id = ViewIdHolder.spinner_layout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = ViewIdHolder.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = ViewIdHolder.switch_bonus;
      SwitchMaterial switchBonus = ViewBindings.findChildViewById(rootView, id);
      if (switchBonus == null) {
        break missingId;
      }

      id = ViewIdHolder.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = ViewIdHolder.txt_bonus_type;
      TextView txtBonusType = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusType == null) {
        break missingId;
      }

      id = ViewIdHolder.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The casts happen only after every child was found. A root that is not a LinearLayout then
      // fails here with ClassCastException.
      return new ActivityWheelOfLuckBinding((LinearLayout) rootView, amount, backSpin,
          bettingLabel, casinoLabel, chart, close, confirmCancelView, container, dontWant, here,
          innerContainer, no, procent, rewardLayout, rotateView, spin, spinnerLayout, submit,
          switchBonus, terms, txtBonusType, yes);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/name" form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never gets a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
