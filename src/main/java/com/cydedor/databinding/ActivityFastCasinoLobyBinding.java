/*
 * Holds typed references to the views of the activity_fast_casino_loby layout: a banner, a bottom
 * filter, a constraint container, a RecyclerView, search field and clear icon, a refresh
 * container, a progress bar, a title and a toolbar. inflate builds the layout and passes its root
 * to bind, or callers can call bind on a root they already hold. bind finds each view in a fixed
 * order and builds the instance only when all are present; otherwise it throws, naming the first
 * missing id.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.ui.views.BannerView;
import com.cydedor.ui.views.CasinoBottomFilterView;

/**
 * The private constructor means only bind creates instances, so all public fields are non-null
 * once an instance exists.
 */
public final class ActivityFastCasinoLobyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerView bannerSlider;

  /**
   * Typed as the app's CasinoBottomFilterView, so the view under R.id.bottom_filter must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CasinoBottomFilterView bottomFilter;

  /**
   * Looked up by R.id.constraintLayout, which is camel case unlike the other ids here; renaming
   * the id in the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutoCompleteTextView searchBox;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFastCasinoLobyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerView bannerSlider, @NonNull CasinoBottomFilterView bottomFilter,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView content,
      @NonNull ProgressBar progressBar, @NonNull AutoCompleteTextView searchBox,
      @NonNull ImageView searchClear, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerSlider = bannerSlider;
    this.bottomFilter = bottomFilter;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.progressBar = progressBar;
    this.searchBox = searchBox;
    this.searchClear = searchClear;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastCasinoLobyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastCasinoLobyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout itself rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_fast_casino_loby, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. A later failure in bind leaves
      // the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastCasinoLobyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path, with id naming the lookup that failed; for
    // example, a missing search_clear is reported even if the views after it exist.
    missingId: {
      id = R.id.banner_slider;
      BannerView bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.bottom_filter;
      CasinoBottomFilterView bottomFilter = ViewBindings.findChildViewById(rootView, id);
      if (bottomFilter == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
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

      // The root cast throws ClassCastException if the top view is not a CoordinatorLayout, after
      // all child lookups have succeeded.
      return new ActivityFastCasinoLobyBinding((CoordinatorLayout) rootView, bannerSlider,
          bottomFilter, constraintLayout, content, progressBar, searchBox, searchClear,
          swipeRefresh, title, toolbar);
    }
    // Converts the failed id to its full resource name for the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
