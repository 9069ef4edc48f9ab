/*
 * Binds the item_marathon_my_status layout to typed references: a NestedScrollView root holding
 * two BetRaceSeekBarLayout views, a divider View, an ImageView, four TextViews, a CurrencyTextView
 * and a RecyclerView. Callers either use an inflate overload, which builds the view tree and hands
 * its root to bind, or call bind on a root they already have. bind looks up every required child
 * by ID and then either builds an instance holding all of them or throws. The constructor is
 * private and is only called from bind after all ten lookups succeed, so a returned binding never
 * holds a null view.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.common.views.CurrencyTextView;
import com.cydedor.ui.acivities.betrace.adapter.BetRaceSeekBarLayout;

/**
 * Every public field is final and set once by the constructor, so callers read the views directly
 * instead of searching the tree again.
 */
public final class ItemMarathonMyStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BetRaceSeekBarLayout activePlayers;

  @NonNull
  public final BetRaceSeekBarLayout daysLeft;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView labelForDay;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView prize;

  @NonNull
  public final CurrencyTextView prizeDesc;

  @NonNull
  public final RecyclerView rangListContent;

  private ItemMarathonMyStatusBinding(@NonNull NestedScrollView rootView,
      @NonNull BetRaceSeekBarLayout activePlayers, @NonNull BetRaceSeekBarLayout daysLeft,
      @NonNull View divider, @NonNull ImageView icon, @NonNull TextView index,
      @NonNull TextView labelForDay, @NonNull TextView playerName, @NonNull TextView prize,
      @NonNull CurrencyTextView prizeDesc, @NonNull RecyclerView rangListContent) {
    this.rootView = rootView;
    this.activePlayers = activePlayers;
    this.daysLeft = daysLeft;
    this.divider = divider;
    this.icon = icon;
    this.index = index;
    this.labelForDay = labelForDay;
    this.playerName = playerName;
    this.prize = prize;
    this.prizeDesc = prizeDesc;
    this.rangListContent = rangListContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to supply layout params, and the
   * returned root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemMarathonMyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarathonMyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutInflater can build the root's layout params, and never attaches
    // here. When LayoutInflater attaches, it returns the parent, which bind could not use as this
    // layout's root.
    View root = inflater.inflate(R.layout.item_marathon_my_status, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarathonMyStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If days_left and icon are both absent, the block stops at
      // days_left and only that ID is reported.
      id = R.id.active_players;
      BetRaceSeekBarLayout activePlayers = ViewBindings.findChildViewById(rootView, id);
      if (activePlayers == null) {
        break missingId;
      }

      id = R.id.days_left;
      BetRaceSeekBarLayout daysLeft = ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.label_for_day;
      TextView labelForDay = ViewBindings.findChildViewById(rootView, id);
      if (labelForDay == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.prize;
      TextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      id = R.id.prize_desc;
      CurrencyTextView prizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (prizeDesc == null) {
        break missingId;
      }

      id = R.id.rang_list_content;
      RecyclerView rangListContent = ViewBindings.findChildViewById(rootView, id);
      if (rangListContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a NestedScrollView.
      return new ItemMarathonMyStatusBinding((NestedScrollView) rootView, activePlayers, daysLeft,
          divider, icon, index, labelForDay, playerName, prize, prizeDesc, rangListContent);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    // getResourceName turns it into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
