/*
 * Gives typed access to the views of the activity_user_panel layout, so callers need no id lookups
 * of their own. Each inflate overload inflates the layout and passes its root to bind. bind looks
 * up five child views in a fixed order and builds an instance only if all five are found. The
 * fields are set once in the constructor and never change afterwards.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.cydedor.R;

public final class ActivityUserPanelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final RecyclerView container;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the whole life of the instance.
   */
  private ActivityUserPanelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activityTitle, @NonNull RecyclerView container,
      @NonNull TabLayout slidingTabs, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.container = container;
    this.slidingTabs = slidingTabs;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, and the root is added by hand afterwards.
    // Attaching through the inflater would return the parent rather than the layout root, and bind
    // needs the root. Passing the parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_user_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_title;
      // findChildViewById is generic, so a view of the wrong type under this id throws
      // ClassCastException at this assignment rather than returning null.
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.container;
      RecyclerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CoordinatorLayout.
      return new ActivityUserPanelBinding((CoordinatorLayout) rootView, activityTitle, container,
          slidingTabs, swipeRefresh, toolbar);
    }
    // Example: if activity_title is found but container is not, id still holds R.id.container
    // here, and the message names it in the package:id/container form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
