/*
 * Holds typed references to the views of the include_bonus_overview layout: a RecyclerView, eight
 * text views and four plain views, all under a root ConstraintLayout. An inflate overload inflates
 * the layout and hands the result to bind, and bind can also be called directly on an existing
 * tree. bind resolves every id in a fixed order and throws on the first that is missing, so a
 * built instance never holds a missing view. Nothing here fills the views with data; callers write
 * through the public final fields.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class IncludeBonusOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A list view; bind checks only that it exists, so its adapter and layout manager must be set by
   * the caller.
   */
  @NonNull
  public final RecyclerView activeBonusContent;

  @NonNull
  public final TextView betBonusBalance;

  @NonNull
  public final TextView bonusBetLabel;

  @NonNull
  public final TextView bonusExpirationLabel;

  @NonNull
  public final TextView bonusLabel;

  @NonNull
  public final TextView bonusProcentLabel;

  @NonNull
  public final TextView bonusValue;

  @NonNull
  public final TextView expirationDateLabel;

  @NonNull
  public final TextView procentValue;

  /**
   * Typed as plain View because bind needs nothing beyond presence for view5, view7, view8 and
   * view9.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private so that only bind, after all thirteen lookups succeed, can build an instance.
   */
  private IncludeBonusOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeBonusContent, @NonNull TextView betBonusBalance,
      @NonNull TextView bonusBetLabel, @NonNull TextView bonusExpirationLabel,
      @NonNull TextView bonusLabel, @NonNull TextView bonusProcentLabel,
      @NonNull TextView bonusValue, @NonNull TextView expirationDateLabel,
      @NonNull TextView procentValue, @NonNull View view5, @NonNull View view7,
      @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.activeBonusContent = activeBonusContent;
    this.betBonusBalance = betBonusBalance;
    this.bonusBetLabel = bonusBetLabel;
    this.bonusExpirationLabel = bonusExpirationLabel;
    this.bonusLabel = bonusLabel;
    this.bonusProcentLabel = bonusProcentLabel;
    this.bonusValue = bonusValue;
    this.expirationDateLabel = expirationDateLabel;
    this.procentValue = procentValue;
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
  public static IncludeBonusOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBonusOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_bonus_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBonusOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if both bet_bonus_balance and view9 are missing, the
    // exception names bet_bonus_balance.
    missingId: {
      id = R.id.active_bonus_content;
      RecyclerView activeBonusContent = ViewBindings.findChildViewById(rootView, id);
      if (activeBonusContent == null) {
        break missingId;
      }

      id = R.id.bet_bonus_balance;
      TextView betBonusBalance = ViewBindings.findChildViewById(rootView, id);
      if (betBonusBalance == null) {
        break missingId;
      }

      id = R.id.bonus_bet_label;
      TextView bonusBetLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusBetLabel == null) {
        break missingId;
      }

      id = R.id.bonus_expiration_label;
      TextView bonusExpirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusExpirationLabel == null) {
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

      id = R.id.bonus_value;
      TextView bonusValue = ViewBindings.findChildViewById(rootView, id);
      if (bonusValue == null) {
        break missingId;
      }

      id = R.id.expiration_date_label;
      TextView expirationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateLabel == null) {
        break missingId;
      }

      id = R.id.procent_value;
      TextView procentValue = ViewBindings.findChildViewById(rootView, id);
      if (procentValue == null) {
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

      // The root is cast, not looked up, so bind throws ClassCastException here if it was given a
      // view that is not a ConstraintLayout.
      return new IncludeBonusOverviewBinding((ConstraintLayout) rootView, activeBonusContent,
          betBonusBalance, bonusBetLabel, bonusExpirationLabel, bonusLabel, bonusProcentLabel,
          bonusValue, expirationDateLabel, procentValue, view5, view7, view8, view9);
    }
    // Resolves the last id tried into its package:type/name form so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
