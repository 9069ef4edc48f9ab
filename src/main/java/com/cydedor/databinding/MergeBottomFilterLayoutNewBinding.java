/*
 * Gives typed access to the thirteen views of the merge_bottom_filter_layout_new layout, whose
 * root is a LinearLayout. Both inflate overloads create a new root, optionally attach it to a
 * parent, and hand it to bind. bind looks up each child by id in a fixed order and throws on the
 * first one that is absent. A returned binding therefore always holds every view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class MergeBottomFilterLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button all;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final TextView countMatches;

  @NonNull
  public final ImageView groupByCompetition;

  @NonNull
  public final ImageView groupByTime;

  @NonNull
  public final Button oneHour;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final Button sixHour;

  @NonNull
  public final Button threeDays;

  @NonNull
  public final Button threeHour;

  @NonNull
  public final TextView ticketInfo;

  @NonNull
  public final Button today;

  /**
   * Private, so instances come only from bind, after all thirteen lookups are non-null.
   */
  private MergeBottomFilterLayoutNewBinding(@NonNull LinearLayout rootView, @NonNull Button all,
      @NonNull TextView arrow, @NonNull TextView countMatches,
      @NonNull ImageView groupByCompetition, @NonNull ImageView groupByTime,
      @NonNull Button oneHour, @NonNull View separator1, @NonNull View separator2,
      @NonNull Button sixHour, @NonNull Button threeDays, @NonNull Button threeHour,
      @NonNull TextView ticketInfo, @NonNull Button today) {
    this.rootView = rootView;
    this.all = all;
    this.arrow = arrow;
    this.countMatches = countMatches;
    this.groupByCompetition = groupByCompetition;
    this.groupByTime = groupByTime;
    this.oneHour = oneHour;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.sixHour = sixHour;
    this.threeDays = threeDays;
    this.threeHour = threeHour;
    this.ticketInfo = ticketInfo;
    this.today = today;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeBottomFilterLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeBottomFilterLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. With attachToParent
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.merge_bottom_filter_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeBottomFilterLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. For
    // example, if every view up to six_hour is present and three_days is absent, the message names
    // R.id.three_days.
    missingId: {
      id = R.id.all;
      // The generic result is cast to Button on assignment. A non-Button view with this id throws
      // ClassCastException instead of reaching the missing-view path.
      Button all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.count_matches;
      TextView countMatches = ViewBindings.findChildViewById(rootView, id);
      if (countMatches == null) {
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

      id = R.id.six_hour;
      Button sixHour = ViewBindings.findChildViewById(rootView, id);
      if (sixHour == null) {
        break missingId;
      }

      id = R.id.three_days;
      Button threeDays = ViewBindings.findChildViewById(rootView, id);
      if (threeDays == null) {
        break missingId;
      }

      id = R.id.three_hour;
      Button threeHour = ViewBindings.findChildViewById(rootView, id);
      if (threeHour == null) {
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

      // rootView must be a LinearLayout for this cast. A root of another type passes every lookup
      // and then fails here with ClassCastException.
      return new MergeBottomFilterLayoutNewBinding((LinearLayout) rootView, all, arrow,
          countMatches, groupByCompetition, groupByTime, oneHour, separator1, separator2, sixHour,
          threeDays, threeHour, ticketInfo, today);
    }
    // Only the first missing view in lookup order is reported, since the labelled block is left as
    // soon as one lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
