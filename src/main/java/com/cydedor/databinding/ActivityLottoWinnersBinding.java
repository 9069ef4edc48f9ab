/*
 * Gives typed access to the views of the activity_lotto_winners layout, either by inflating it
 * through one of the two inflate overloads or by wrapping an existing view tree with bind. Both
 * inflate paths end in bind. bind looks up ten views below the root by id in a fixed order and
 * hands them, with the root cast to CoordinatorLayout, to the private constructor. Every reference
 * is final, so an instance stays tied to the one view tree it was built from. A layout lacking any
 * of the ten ids makes bind throw rather than return a partial binding.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.cydedor.R;

public final class ActivityLottoWinnersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout
   * rather than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomFilterLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView currentWeek;

  @NonNull
  public final TabItem filterMonth;

  @NonNull
  public final TabItem filterWeek;

  @NonNull
  public final TabItem filterYear;

  @NonNull
  public final TextView previousWeek;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout upperTabLayout;

  private ActivityLottoWinnersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomFilterLayout, @NonNull RecyclerView contentList,
      @NonNull TextView currentWeek, @NonNull TabItem filterMonth, @NonNull TabItem filterWeek,
      @NonNull TabItem filterYear, @NonNull TextView previousWeek,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TabLayout upperTabLayout) {
    this.rootView = rootView;
    this.bottomFilterLayout = bottomFilterLayout;
    this.contentList = contentList;
    this.currentWeek = currentWeek;
    this.filterMonth = filterMonth;
    this.filterWeek = filterWeek;
    this.filterYear = filterYear;
    this.previousWeek = previousWeek;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.upperTabLayout = upperTabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLottoWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLottoWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller wants attaching. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the root. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_lotto_winners, parent, false);
    // Attaching happens by hand after inflating, so the caller must pass a non-null parent
    // whenever attachToParent is true; otherwise this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLottoWinnersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. When a search returns null, break missingId
    // skips the return and falls through to the throw below, with id still naming that view. Only
    // the first missing id in this order is reported, even if later ones are also absent.
    missingId: {
      id = R.id.bottom_filter_layout;
      LinearLayout bottomFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomFilterLayout == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.current_week;
      TextView currentWeek = ViewBindings.findChildViewById(rootView, id);
      if (currentWeek == null) {
        break missingId;
      }

      id = R.id.filter_month;
      TabItem filterMonth = ViewBindings.findChildViewById(rootView, id);
      if (filterMonth == null) {
        break missingId;
      }

      id = R.id.filter_week;
      TabItem filterWeek = ViewBindings.findChildViewById(rootView, id);
      if (filterWeek == null) {
        break missingId;
      }

      id = R.id.filter_year;
      TabItem filterYear = ViewBindings.findChildViewById(rootView, id);
      if (filterYear == null) {
        break missingId;
      }

      id = R.id.previous_week;
      TextView previousWeek = ViewBindings.findChildViewById(rootView, id);
      if (previousWeek == null) {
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

      id = R.id.upper_tab_layout;
      TabLayout upperTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperTabLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout. Binding a different view tree fails here
      // with ClassCastException, and only after all ten lookups have succeeded.
      return new ActivityLottoWinnersBinding((CoordinatorLayout) rootView, bottomFilterLayout,
          contentList, currentWeek, filterMonth, filterWeek, filterYear, previousWeek,
          swipeRefresh, toolbar, upperTabLayout);
    }
    // Converts the numeric id into its resource name, such as com.cydedor:id/current_week, so the
    // exception text says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
