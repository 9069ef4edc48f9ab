/*
 * Wraps the inflated include_content_landing layout, whose root must be a CoordinatorLayout, and
 * keeps direct references to fifteen of its child views so callers need no further lookups. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child by id in a fixed order and builds the instance only when every one is present. The first
 * id that matches no view stops the lookups and is named in a NullPointerException. All references
 * are final, so an instance always points at the views of the one root it was built from.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cydedor.R;
import com.cydedor.ui.views.BottomFilterView;
import com.cydedor.ui.views.MozzartCounterView;

public final class IncludeContentLandingBinding implements ViewBinding {
  /**
   * Root of the hierarchy. It is private and reached through getRoot, which returns it typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bookCode;

  @NonNull
  public final ImageView bookCodeIcon;

  @NonNull
  public final BottomFilterView bottomNavigation;

  @NonNull
  public final ImageView clearTicket;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final MozzartCounterView mozzartCounter;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AutoCompleteTextView searchBox;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final LinearLayout simulateLabel;

  /**
   * Although named tabLayout, this is a ConstraintLayout; the TabLayout widget itself is held in
   * tabs.
   */
  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * references is null.
   */
  private IncludeContentLandingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView bookCode,
      @NonNull ImageView bookCodeIcon, @NonNull BottomFilterView bottomNavigation,
      @NonNull ImageView clearTicket, @NonNull ViewPager container,
      @NonNull MozzartCounterView mozzartCounter, @NonNull ProgressBar progress,
      @NonNull AutoCompleteTextView searchBox, @NonNull ImageView searchClear,
      @NonNull LinearLayout simulateLabel, @NonNull ConstraintLayout tabLayout,
      @NonNull TabLayout tabs, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bookCode = bookCode;
    this.bookCodeIcon = bookCodeIcon;
    this.bottomNavigation = bottomNavigation;
    this.clearTicket = clearTicket;
    this.container = container;
    this.mozzartCounter = mozzartCounter;
    this.progress = progress;
    this.searchBox = searchBox;
    this.searchClear = searchClear;
    this.simulateLabel = simulateLabel;
    this.tabLayout = tabLayout;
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
  public static IncludeContentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand below lets the inflater use parent to build the
    // root's layout parameters while still returning the layout root, which bind needs; with true
    // it would return parent instead.
    View root = inflater.inflate(R.layout.include_content_landing, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContentLandingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that failed.
    int id;
    // Any break leaves this block, skips construction and falls through to the error path; the
    // block itself only ever exits by break or by the return at its end.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById is generic, so a view that has this id but is not an AppBarLayout throws
      // ClassCastException at this assignment, before the null check; every later lookup behaves
      // the same way.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.book_code;
      TextView bookCode = ViewBindings.findChildViewById(rootView, id);
      if (bookCode == null) {
        break missingId;
      }

      id = R.id.book_code_icon;
      ImageView bookCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookCodeIcon == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomFilterView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.clear_ticket;
      ImageView clearTicket = ViewBindings.findChildViewById(rootView, id);
      if (clearTicket == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mozzart_counter;
      MozzartCounterView mozzartCounter = ViewBindings.findChildViewById(rootView, id);
      if (mozzartCounter == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search_box;
      AutoCompleteTextView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.simulate_label;
      LinearLayout simulateLabel = ViewBindings.findChildViewById(rootView, id);
      if (simulateLabel == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // Reached only when all fifteen lookups succeeded; a root that is not a CoordinatorLayout
      // throws ClassCastException at this cast.
      return new IncludeContentLandingBinding((CoordinatorLayout) rootView, appBarLayout, bookCode,
          bookCodeIcon, bottomNavigation, clearTicket, container, mozzartCounter, progress,
          searchBox, searchClear, simulateLabel, tabLayout, tabs, title, toolbar);
    }
    // Example: if every view up to book_code is found but book_code_icon is not, id still holds
    // R.id.book_code_icon, toolbar and the rest are never searched, and the message ends in
    // id/book_code_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
