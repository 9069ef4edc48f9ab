/*
 * Gives typed access to the nine child views of the activity_all_jackpots layout, including a
 * RecyclerView, a spinner, a search field and a JackpotSliderComponent. Both inflate overloads
 * create the tree from the layout resource and pass it to bind. bind looks up every child by id
 * and builds the binding only if none is missing. Otherwise it reports the first missing id in an
 * exception. The root CoordinatorLayout stays private and is returned by getRoot.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.livebet.views.JackpotSliderComponent;

/**
 * Instances come only from bind through the private constructor, so every field refers to a view
 * that was found in the tree.
 */
public final class ActivityAllJackpotsBinding implements ViewBinding {
  /**
   * The top of the inflated tree, exposed as a CoordinatorLayout through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout chooserLayout;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final EditText editSearch;

  /**
   * The field is typed as the app's own JackpotSliderComponent, so the view with this id must be
   * that class for the lookup's result to fit it.
   */
  @NonNull
  public final JackpotSliderComponent jackpotComponent;

  @NonNull
  public final ImageView jackpotSearch;

  /**
   * The field uses the AppCompat spinner type, so the view with this id must be an
   * AppCompatSpinner or a subclass.
   */
  @NonNull
  public final AppCompatSpinner jackpotTypes;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns each found view once; the fields are final and cannot be replaced afterwards.
   */
  private ActivityAllJackpotsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout chooserLayout, @NonNull ImageView closeSearch,
      @NonNull RecyclerView content, @NonNull EditText editSearch,
      @NonNull JackpotSliderComponent jackpotComponent, @NonNull ImageView jackpotSearch,
      @NonNull AppCompatSpinner jackpotTypes, @NonNull FrameLayout searchLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chooserLayout = chooserLayout;
    this.closeSearch = closeSearch;
    this.content = content;
    this.editSearch = editSearch;
    this.jackpotComponent = jackpotComponent;
    this.jackpotSearch = jackpotSearch;
    this.jackpotTypes = jackpotTypes;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the caller receives a detached tree and must add getRoot to
   * a container itself.
   */
  @NonNull
  public static ActivityAllJackpotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllJackpotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.activity_all_jackpots, parent, false);
    // When the flag is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllJackpotsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in alphabetical order of id, from chooser_layout to toolbar. If both
    // close_search and content were absent, close_search would be reported.
    missingId: {
      id = R.id.chooser_layout;
      LinearLayout chooserLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooserLayout == null) {
        break missingId;
      }

      id = R.id.close_search;
      ImageView closeSearch = ViewBindings.findChildViewById(rootView, id);
      if (closeSearch == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.jackpot_component;
      // The lookup result is assigned straight to the custom view type, so a different class under
      // this id fails with a ClassCastException rather than returning null.
      JackpotSliderComponent jackpotComponent = ViewBindings.findChildViewById(rootView, id);
      if (jackpotComponent == null) {
        break missingId;
      }

      id = R.id.jackpot_search;
      ImageView jackpotSearch = ViewBindings.findChildViewById(rootView, id);
      if (jackpotSearch == null) {
        break missingId;
      }

      id = R.id.jackpot_types;
      AppCompatSpinner jackpotTypes = ViewBindings.findChildViewById(rootView, id);
      if (jackpotTypes == null) {
        break missingId;
      }

      id = R.id.search_layout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all nine children are found, so a wrong root type
      // surfaces as a ClassCastException.
      return new ActivityAllJackpotsBinding((CoordinatorLayout) rootView, chooserLayout, closeSearch,
          content, editSearch, jackpotComponent, jackpotSearch, jackpotTypes, searchLayout, toolbar);
    }
    // The integer id left over from the last failed lookup is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view at bind time, naming the view so the mismatch
    // can be traced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
