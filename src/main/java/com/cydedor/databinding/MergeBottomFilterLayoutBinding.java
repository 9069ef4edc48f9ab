/*
 * Gives typed access to the twelve views of the merge_bottom_filter_layout layout, whose root is a
 * ConstraintLayout. Both inflate overloads create a new root and pass it to bind. bind looks up
 * each child by id in a fixed order and fails on the first one it cannot find, so an instance
 * exists only when all twelve are present. Attaching to a parent is controlled by the caller.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class MergeBottomFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button all;

  @NonNull
  public final TextView countMatches;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final ImageView groupByCompetition;

  @NonNull
  public final ImageView groupByTime;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Button oneHour;

  /**
   * Typed as a plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView ticketInfo;

  @NonNull
  public final Button today;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private MergeBottomFilterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button all,
      @NonNull TextView countMatches, @NonNull ImageView forward,
      @NonNull ImageView groupByCompetition, @NonNull ImageView groupByTime,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull Button oneHour,
      @NonNull View separator1, @NonNull View separator2, @NonNull TextView ticketInfo,
      @NonNull Button today) {
    this.rootView = rootView;
    this.all = all;
    this.countMatches = countMatches;
    this.forward = forward;
    this.groupByCompetition = groupByCompetition;
    this.groupByTime = groupByTime;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.oneHour = oneHour;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.ticketInfo = ticketInfo;
    this.today = today;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeBottomFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeBottomFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.merge_bottom_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeBottomFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before looking up the view, so a break leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.all;
      // The generic lookup result is cast to Button on assignment. A view with this id that is not
      // a Button fails with ClassCastException rather than the missing-view error.
      Button all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.count_matches;
      TextView countMatches = ViewBindings.findChildViewById(rootView, id);
      if (countMatches == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.group_by_competition;
      ImageView groupByCompetition = ViewBindings.findChildViewById(rootView, id);
      if (groupByCompetition == null) {
        break missingId;
      }

      id = R.id.group_by_time;
      ImageView groupByTime = ViewBindings.findChildViewById(rootView, id);
      if (groupByTime == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so the order decides which view is reported. If both
      // guideline6 and today are missing, only guideline6 is named, because the block is left at
      // the first failure.
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.one_hour;
      Button oneHour = ViewBindings.findChildViewById(rootView, id);
      if (oneHour == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.ticket_info;
      TextView ticketInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfo == null) {
        break missingId;
      }

      id = R.id.today;
      Button today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root fails this cast with
      // ClassCastException after all twelve lookups succeeded.
      return new MergeBottomFilterLayoutBinding((ConstraintLayout) rootView, all, countMatches,
          forward, groupByCompetition, groupByTime, guideline6, guideline7, oneHour, separator1,
          separator2, ticketInfo, today);
    }
    // The resource name of the missing id goes into the NullPointerException message;
    // getResourceName needs the id to exist in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
