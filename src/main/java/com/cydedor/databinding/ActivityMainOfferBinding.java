/*
 * Binds the activity_main_offer layout, a CoordinatorLayout root with eight required child views,
 * including a search box with its clear icon and a counter view. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks each id up in turn and constructs the holder
 * only if every one is found. The same bind can wrap a view tree inflated elsewhere, as long as it
 * has the same ids and view types.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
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
import com.cydedor.ui.views.BottomFilterView;
import com.cydedor.ui.views.MozzartCounterView;

public final class ActivityMainOfferBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomFilterView bottomNavigation;

  @NonNull
  public final RecyclerView content;

  /**
   * Declared with the app's own counter view class, so the view with id mozzart_counter must be an
   * instance of it for bind to succeed.
   */
  @NonNull
  public final MozzartCounterView mozzartCounter;

  /**
   * Typed as AutoCompleteTextView, so the search_box view must be one; a plain EditText there
   * would fail the assignment in bind with ClassCastException.
   */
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

  private ActivityMainOfferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomFilterView bottomNavigation, @NonNull RecyclerView content,
      @NonNull MozzartCounterView mozzartCounter, @NonNull AutoCompleteTextView searchBox,
      @NonNull ImageView searchClear, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.content = content;
    this.mozzartCounter = mozzartCounter;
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
  public static ActivityMainOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main_offer, parent, false);
    // With attachToParent true, parent must not be null, or this addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its id. On the first null result, break missingId jumps to the
    // throw below with that id, so no binding with null fields is ever built.
    missingId: {
      id = R.id.bottom_navigation;
      BottomFilterView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mozzart_counter;
      // The generic lookup's result is checked against the declared counter view type at this
      // assignment, so a different view class under this id throws ClassCastException rather than
      // returning null.
      MozzartCounterView mozzartCounter = ViewBindings.findChildViewById(rootView, id);
      if (mozzartCounter == null) {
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

      // Reached only after all eight lookups succeed. The root must be a CoordinatorLayout for the
      // cast to pass.
      return new ActivityMainOfferBinding((CoordinatorLayout) rootView, bottomNavigation, content,
          mozzartCounter, searchBox, searchClear, swipeRefresh, title, toolbar);
    }
    // getResourceName yields a name like com.cydedor:id/search_clear, so the message points at the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
