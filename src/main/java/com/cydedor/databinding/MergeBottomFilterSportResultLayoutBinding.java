/*
 * Gives typed access to the two TextViews, two ImageViews and two plain Views that the
 * merge_bottom_filter_sport_result_layout layout adds to a parent. inflate attaches the layout's
 * views directly into the given parent and then binds against that parent. The parent becomes the
 * root, and every required id must be found below it.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

import java.util.Objects;

public final class MergeBottomFilterSportResultLayoutBinding implements ViewBinding {
  /**
   * When created through inflate this is the caller's parent, not a new view, so it may contain
   * views not covered by this binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView allFilter;

  @NonNull
  public final ImageView groupByCompetition;

  @NonNull
  public final ImageView groupByTime;

  @NonNull
  public final TextView liveFilter;

  /**
   * Typed as a plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  /**
   * Private, so instances are made only by bind, after all six lookups have returned non-null
   * views.
   */
  private MergeBottomFilterSportResultLayoutBinding(@NonNull View rootView,
      @NonNull TextView allFilter, @NonNull ImageView groupByCompetition,
      @NonNull ImageView groupByTime, @NonNull TextView liveFilter, @NonNull View separator1,
      @NonNull View separator2) {
    this.rootView = rootView;
    this.allFilter = allFilter;
    this.groupByCompetition = groupByCompetition;
    this.groupByTime = groupByTime;
    this.liveFilter = liveFilter;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeBottomFilterSportResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected first because the views are attached into parent and then looked
    // up there.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this overload attaches the inflated views to parent and ignores
    // nothing the binding needs.
    inflater.inflate(R.layout.merge_bottom_filter_sport_result_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeBottomFilterSportResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the missing view. With
    // all_filter and both group views present but live_filter absent, the message names
    // R.id.live_filter.
    missingId: {
      id = R.id.all_filter;
      // The lookup's generic result is cast to TextView on assignment. A view with this id of
      // another type throws ClassCastException rather than the missing-view error.
      TextView allFilter = ViewBindings.findChildViewById(rootView, id);
      if (allFilter == null) {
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

      id = R.id.live_filter;
      TextView liveFilter = ViewBindings.findChildViewById(rootView, id);
      if (liveFilter == null) {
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

      return new MergeBottomFilterSportResultLayoutBinding(rootView, allFilter, groupByCompetition,
          groupByTime, liveFilter, separator1, separator2);
    }
    // Only the first missing view in lookup order is reported; its id is turned into a resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
