/*
 * Binds the included account-info layout, a ConstraintLayout root holding six value/label TextView
 * pairs (account, casino, freebet bruto, freebet neto, reserved, username) and five plain View
 * children. The inflate overloads create the tree and pass its root to bind. bind looks up all
 * seventeen children by id in a fixed order and, naming the first absent id, throws before any
 * binding exists. Fields are final and set once in the private constructor, so a binding holds the
 * views that were present when bind ran.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class IncludeAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each balance field has a matching Label field; both halves of a pair are separate required
   * views, so a layout with the value but no label still fails in bind.
   */
  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final TextView accountBalanceLabel;

  @NonNull
  public final TextView casinoBalance;

  @NonNull
  public final TextView casinoBalanceLabel;

  @NonNull
  public final TextView freebetBrutoBalance;

  @NonNull
  public final TextView freebetBrutoBalanceLabel;

  @NonNull
  public final TextView freebetNetoBalance;

  @NonNull
  public final TextView freebetNetoBalanceLabel;

  @NonNull
  public final TextView reserved;

  @NonNull
  public final TextView reservedLabel;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView usernameLabel;

  /**
   * view10, view5, view7, view8 and view9 are typed as plain View, so bind checks only that a view
   * with the id exists, not its widget class.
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

  /**
   * Parameter order here must match the argument order at the single call in bind, since many
   * parameters share the TextView type and a swap would still compile.
   */
  private IncludeAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountBalance, @NonNull TextView accountBalanceLabel,
      @NonNull TextView casinoBalance, @NonNull TextView casinoBalanceLabel,
      @NonNull TextView freebetBrutoBalance, @NonNull TextView freebetBrutoBalanceLabel,
      @NonNull TextView freebetNetoBalance, @NonNull TextView freebetNetoBalanceLabel,
      @NonNull TextView reserved, @NonNull TextView reservedLabel, @NonNull TextView username,
      @NonNull TextView usernameLabel, @NonNull View view10, @NonNull View view5,
      @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountBalanceLabel = accountBalanceLabel;
    this.casinoBalance = casinoBalance;
    this.casinoBalanceLabel = casinoBalanceLabel;
    this.freebetBrutoBalance = freebetBrutoBalance;
    this.freebetBrutoBalanceLabel = freebetBrutoBalanceLabel;
    this.freebetNetoBalance = freebetNetoBalance;
    this.freebetNetoBalanceLabel = freebetNetoBalanceLabel;
    this.reserved = reserved;
    this.reservedLabel = reservedLabel;
    this.username = username;
    this.usernameLabel = usernameLabel;
    this.view10 = view10;
    this.view5 = view5;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes null and false, so no parent is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's own ConstraintLayout root, which bind later
    // casts; passing the parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.include_account_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name the resource.
    int missingId;
    // Lookups follow the field order, value before label for each pair, then view10, view5, view7,
    // view8, view9. For example, if reserved_label and view5 are both absent, reserved_label is
    // checked first and is the id reported.
    missingId: {
      TextView accountBalance = ViewBindings.findChildViewById(rootView, R.id.account_balance);
      if (accountBalance == null) {
        missingId = R.id.account_balance;
        break missingId;
      }
      TextView accountBalanceLabel = ViewBindings.findChildViewById(rootView, R.id.account_balance_label);
      if (accountBalanceLabel == null) {
        missingId = R.id.account_balance_label;
        break missingId;
      }
      TextView casinoBalance = ViewBindings.findChildViewById(rootView, R.id.casino_balance);
      if (casinoBalance == null) {
        missingId = R.id.casino_balance;
        break missingId;
      }
      TextView casinoBalanceLabel = ViewBindings.findChildViewById(rootView, R.id.casino_balance_label);
      if (casinoBalanceLabel == null) {
        missingId = R.id.casino_balance_label;
        break missingId;
      }
      TextView freebetBrutoBalance = ViewBindings.findChildViewById(rootView, R.id.freebet_bruto_balance);
      if (freebetBrutoBalance == null) {
        missingId = R.id.freebet_bruto_balance;
        break missingId;
      }
      TextView freebetBrutoBalanceLabel = ViewBindings.findChildViewById(rootView, R.id.freebet_bruto_balance_label);
      if (freebetBrutoBalanceLabel == null) {
        missingId = R.id.freebet_bruto_balance_label;
        break missingId;
      }
      TextView freebetNetoBalance = ViewBindings.findChildViewById(rootView, R.id.freebet_neto_balance);
      if (freebetNetoBalance == null) {
        missingId = R.id.freebet_neto_balance;
        break missingId;
      }
      TextView freebetNetoBalanceLabel = ViewBindings.findChildViewById(rootView, R.id.freebet_neto_balance_label);
      if (freebetNetoBalanceLabel == null) {
        missingId = R.id.freebet_neto_balance_label;
        break missingId;
      }
      TextView reserved = ViewBindings.findChildViewById(rootView, R.id.reserved);
      if (reserved == null) {
        missingId = R.id.reserved;
        break missingId;
      }
      TextView reservedLabel = ViewBindings.findChildViewById(rootView, R.id.reserved_label);
      if (reservedLabel == null) {
        missingId = R.id.reserved_label;
        break missingId;
      }
      TextView username = ViewBindings.findChildViewById(rootView, R.id.username);
      if (username == null) {
        missingId = R.id.username;
        break missingId;
      }
      TextView usernameLabel = ViewBindings.findChildViewById(rootView, R.id.username_label);
      if (usernameLabel == null) {
        missingId = R.id.username_label;
        break missingId;
      }
      // view10 is checked before view5 because the lookup order follows the field order, not the
      // numeric suffix.
      View view10 = ViewBindings.findChildViewById(rootView, R.id.view10);
      if (view10 == null) {
        missingId = R.id.view10;
        break missingId;
      }
      View view5 = ViewBindings.findChildViewById(rootView, R.id.view5);
      if (view5 == null) {
        missingId = R.id.view5;
        break missingId;
      }
      View view7 = ViewBindings.findChildViewById(rootView, R.id.view7);
      if (view7 == null) {
        missingId = R.id.view7;
        break missingId;
      }
      View view8 = ViewBindings.findChildViewById(rootView, R.id.view8);
      if (view8 == null) {
        missingId = R.id.view8;
        break missingId;
      }
      View view9 = ViewBindings.findChildViewById(rootView, R.id.view9);
      if (view9 == null) {
        missingId = R.id.view9;
        break missingId;
      }
      // Reached only after all seventeen lookups returned non-null; the ConstraintLayout cast
      // happens here, so a root of another type throws ClassCastException only at this point.
      return new IncludeAccountInfoBinding((ConstraintLayout) rootView, accountBalance,
          accountBalanceLabel, casinoBalance, casinoBalanceLabel, freebetBrutoBalance,
          freebetBrutoBalanceLabel, freebetNetoBalance, freebetNetoBalanceLabel, reserved,
          reservedLabel, username, usernameLabel, view10, view5, view7, view8, view9);
    }
    // The id is turned into a name such as <package>:id/username, so the exception message shows
    // which view the layout lacks.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
