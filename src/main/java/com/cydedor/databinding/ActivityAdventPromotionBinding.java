/*
 * Holds direct references to the views of the activity_advent_promotion layout, so callers can
 * reach them without repeated id lookups. Either inflate overload builds the view tree and passes
 * it to bind. Callers that already have an inflated tree call bind directly. bind finds each
 * required child by id and calls the private constructor only when all thirteen are present.
 * getRoot then returns the CoordinatorLayout at the top of that tree. Each binding is fixed once
 * built, and instances share no state.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

/**
 * Every public field is final and is set only by the private constructor, which only bind reaches,
 * so none of them is null after construction.
 */
public final class ActivityAdventPromotionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final ImageView choose;

  /**
   * The five reward fields are looked up in the order fifth, first, fourth, second, third. That
   * order follows the alphabetical order of their ids, not their numbering.
   */
  @NonNull
  public final ImageView fifthReward;

  @NonNull
  public final ImageView firstReward;

  @NonNull
  public final ImageView fourthReward;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView rewardInfo;

  @NonNull
  public final ImageView secondReward;

  @NonNull
  public final ImageView thirdReward;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each argument unchanged with no checks, because bind has already rejected any missing
   * view.
   */
  private ActivityAdventPromotionBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView back, @NonNull ImageView bottom, @NonNull ImageView choose,
      @NonNull ImageView fifthReward, @NonNull ImageView firstReward,
      @NonNull ImageView fourthReward, @NonNull ImageView play, @NonNull ImageView rewardInfo,
      @NonNull ImageView secondReward, @NonNull ImageView thirdReward, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.back = back;
    this.bottom = bottom;
    this.choose = choose;
    this.fifthReward = fifthReward;
    this.firstReward = firstReward;
    this.fourthReward = fourthReward;
    this.play = play;
    this.rewardInfo = rewardInfo;
    this.secondReward = secondReward;
    this.thirdReward = thirdReward;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout parameters from a container and
   * is attached to nothing.
   */
  @NonNull
  public static ActivityAdventPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdventPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view by hand keeps the returned root equal to
    // the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_advent_promotion, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdventPromotionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are checked in the order listed, and only the first missing one is named. For example,
    // with both back and play absent, the message names back.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.choose;
      ImageView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.fifth_reward;
      ImageView fifthReward = ViewBindings.findChildViewById(rootView, id);
      if (fifthReward == null) {
        break missingId;
      }

      id = R.id.first_reward;
      ImageView firstReward = ViewBindings.findChildViewById(rootView, id);
      if (firstReward == null) {
        break missingId;
      }

      id = R.id.fourth_reward;
      ImageView fourthReward = ViewBindings.findChildViewById(rootView, id);
      if (fourthReward == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.reward_info;
      ImageView rewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (rewardInfo == null) {
        break missingId;
      }

      id = R.id.second_reward;
      ImageView secondReward = ViewBindings.findChildViewById(rootView, id);
      if (secondReward == null) {
        break missingId;
      }

      id = R.id.third_reward;
      ImageView thirdReward = ViewBindings.findChildViewById(rootView, id);
      if (thirdReward == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed. A root that is not a
      // CoordinatorLayout therefore fails with a ClassCastException, not the missing-view error.
      return new ActivityAdventPromotionBinding((CoordinatorLayout) rootView, arrow, back, bottom,
          choose, fifthReward, firstReward, fourthReward, play, rewardInfo, secondReward,
          thirdReward, title, toolbar);
    }
    // getResourceName turns the saved integer id into its full name in package:type/entry form, so
    // the message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking a required view fails at binding time, instead of
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
