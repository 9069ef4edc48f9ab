/*
 * Binds the views of the activity_inbox_layout layout under a CoordinatorLayout root: a
 * NonSwipeableViewPager named content, a SwipeRefreshLayout, a TabLayout, a title and a toolbar.
 * inflate builds the tree and passes it to bind. bind checks the five ids in order and either
 * constructs the binding or throws with the name of the first missing one. Fields are final and
 * set once in the private constructor, so the references stay fixed for the binding's lifetime.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.cydedor.R;
import com.cydedor.ui.views.NonSwipeableViewPager;

public final class ActivityInboxLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by the content id below the root, so it is a different view from getRoot().
   */
  @NonNull
  public final NonSwipeableViewPager content;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInboxLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NonSwipeableViewPager content, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TabLayout tabs, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.swipeRefresh = swipeRefresh;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; false keeps the return value as the inflated root, so
    // bind sees this layout's tree.
    View root = inflater.inflate(R.layout.activity_inbox_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order content, swipe_refresh, tabs, title, toolbar. For example, a tree with
   * content and swipe_refresh but no tabs leaves the block with id = R.id.tabs.
   */
  @NonNull
  public static ActivityInboxLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      NonSwipeableViewPager content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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

      // A layout whose root is not a CoordinatorLayout fails here with ClassCastException, even
      // though all five children were found.
      return new ActivityInboxLayoutBinding((CoordinatorLayout) rootView, content, swipeRefresh,
          tabs, title, toolbar);
    }
    // The resource name is appended to a fixed prefix, so the message reads as the prefix followed
    // by the package:type/name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
