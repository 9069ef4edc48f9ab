/*
 * Exposes the twelve child views of the activity_casino_loby layout as typed fields under a
 * CoordinatorLayout root. Three of them are custom views from the ui.views package: BannerView,
 * CasinoBottomFilterView and InfiniteRotationView. The two inflate overloads build the tree and
 * defer to bind, which finds each id in a fixed order. The binding is created only when all twelve
 * are present, and the first missing one aborts with a NullPointerException that names it. The
 * binding keeps no state beyond these final references and adds no behaviour to the views.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.ui.views.BannerView;
import com.cydedor.ui.views.CasinoBottomFilterView;
import com.cydedor.ui.views.InfiniteRotationView;

public final class ActivityCasinoLobyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerView bannerSlider;

  @NonNull
  public final CasinoBottomFilterView bottomFilter;

  /**
   * Typed LinearLayout: bind casts the view with id constraintLayout to that class, so a view of
   * any other layout class under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  /**
   * In the web-page bindings, content is the root itself. Here it is a separate child
   * RecyclerView, found by the content id.
   */
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final InfiniteRotationView jackpotsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView promoLabel;

  /**
   * searchBox and searchClear are independent lookups. The binding does not connect the clear icon
   * to the box, so any such wiring is up to the caller.
   */
  @NonNull
  public final AutoCompleteTextView searchBox;

  @NonNull
  public final ImageView searchClear;

  /**
   * swipeRefresh is required like every other view, even though no other field here depends on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after it has verified all twelve views. The constructor itself performs
   * no null checks.
   */
  private ActivityCasinoLobyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerView bannerSlider, @NonNull CasinoBottomFilterView bottomFilter,
      @NonNull LinearLayout constraintLayout, @NonNull RecyclerView content,
      @NonNull InfiniteRotationView jackpotsList, @NonNull ProgressBar progressBar,
      @NonNull TextView promoLabel, @NonNull AutoCompleteTextView searchBox,
      @NonNull ImageView searchClear, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerSlider = bannerSlider;
    this.bottomFilter = bottomFilter;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.jackpotsList = jackpotsList;
    this.progressBar = progressBar;
    this.promoLabel = promoLabel;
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
  public static ActivityCasinoLobyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCasinoLobyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so this returns the layout's own root, and parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_casino_loby, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCasinoLobyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is assigned before each search, a failure at search_box, for example, leaves id
    // equal to R.id.search_box for the error below.
    missingId: {
      id = R.id.banner_slider;
      // The generic lookup casts to the custom BannerView class. A view of a different class with
      // this id throws ClassCastException instead of yielding null.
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
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.jackpots_list;
      // InfiniteRotationView is another custom class, so the view under jackpots_list must be that
      // exact type or a subclass of it.
      InfiniteRotationView jackpotsList = ViewBindings.findChildViewById(rootView, id);
      if (jackpotsList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // R.id.progress_bar is the same id name the registration binding uses. Each bind searches
      // only its own root's tree, so one layout's view is never picked up by the other.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promo_label;
      TextView promoLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoLabel == null) {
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
      // Toolbar is the last lookup, so reaching the return means all twelve were found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several are TextView or View
      // subclasses next to each other, so a swap could still compile and wire the wrong view.
      return new ActivityCasinoLobyBinding((CoordinatorLayout) rootView, bannerSlider, bottomFilter,
          constraintLayout, content, jackpotsList, progressBar, promoLabel, searchBox, searchClear,
          swipeRefresh, title, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the id that failed. Throwing keeps
    // bind's @NonNull result from ever being null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
