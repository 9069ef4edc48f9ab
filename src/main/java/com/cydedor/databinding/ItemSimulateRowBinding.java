/*
 * Binds the item_simulate_row layout, a ConstraintLayout holding TextViews, ImageViews and one
 * plain View, to nine typed fields. Each inflate overload delegates to bind, which checks the nine
 * ids sequentially and stops at the first absent one. Only a fully resolved tree yields a holder;
 * otherwise the caller gets a NullPointerException naming that id. The holder shares its view
 * references with the hierarchy and keeps no other state.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemSimulateRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fix;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView subGameName;

  @NonNull
  public final TextView subGameNameShort;

  @NonNull
  public final TextView subGameValue;

  /**
   * Typed only as View, so callers need a cast to reach any widget-specific methods.
   */
  @NonNull
  public final View view;

  private ItemSimulateRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fix,
      @NonNull TextView matchName, @NonNull ImageView remove, @NonNull TextView startTime,
      @NonNull ImageView status, @NonNull TextView subGameName,
      @NonNull TextView subGameNameShort, @NonNull TextView subGameValue, @NonNull View view) {
    this.rootView = rootView;
    this.fix = fix;
    this.matchName = matchName;
    this.remove = remove;
    this.startTime = startTime;
    this.status = status;
    this.subGameName = subGameName;
    this.subGameNameShort = subGameNameShort;
    this.subGameValue = subGameValue;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimulateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimulateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView attaches the root afterwards when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simulate_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimulateRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup runs in declaration order, and the first null skips the rest, so later views
      // go unchecked once one is missing.
      id = R.id.fix;
      TextView fix = ViewBindings.findChildViewById(rootView, id);
      if (fix == null) {
        break missingId;
      }

      id = R.id.match_name;
      TextView matchName = ViewBindings.findChildViewById(rootView, id);
      if (matchName == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.sub_game_name;
      TextView subGameName = ViewBindings.findChildViewById(rootView, id);
      if (subGameName == null) {
        break missingId;
      }

      id = R.id.sub_game_name_short;
      TextView subGameNameShort = ViewBindings.findChildViewById(rootView, id);
      if (subGameNameShort == null) {
        break missingId;
      }

      id = R.id.sub_game_value;
      TextView subGameValue = ViewBindings.findChildViewById(rootView, id);
      if (subGameValue == null) {
        break missingId;
      }

      id = R.id.view;
      // Because this lookup is typed as plain View, any widget carrying the view id satisfies it.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for a root of another type, even after
      // all nine children were found.
      return new ItemSimulateRowBinding((ConstraintLayout) rootView, fix, matchName, remove,
          startTime, status, subGameName, subGameNameShort, subGameValue, view);
    }
    // For example, a row that has every earlier id but lacks sub_game_value arrives here with id
    // equal to R.id.sub_game_value. getResourceName turns that into its package:id/sub_game_value
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
