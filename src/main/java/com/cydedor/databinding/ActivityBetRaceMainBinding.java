/*
 * Binds the activity_bet_race_main layout: a CoordinatorLayout root holding a ViewPager2, a
 * TabLayout, two text views and a toolbar. Both inflate overloads build the tree from the resource
 * and pass it to bind. bind finds each of the five children by id and builds the binding only when
 * all five exist. Otherwise it throws, naming the first missing id. getRoot returns the root
 * CoordinatorLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cydedor.R;

/**
 * Fields are final and filled only through bind and the private constructor, so none is null once
 * a binding exists.
 */
public final class ActivityBetRaceMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the AndroidX ViewPager2, so the view under bet_race_content must be that class.
   */
  @NonNull
  public final ViewPager2 betRaceContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The ids text1 and text2 are plain identifiers in this layout; the two fields differ only by
   * the id they were found under.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the found views once, in the same order bind passes them.
   */
  private ActivityBetRaceMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 betRaceContent, @NonNull TabLayout tabLayout, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.betRaceContent = betRaceContent;
    this.tabLayout = tabLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root keeps no container layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityBetRaceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBetRaceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is always the layout root that bind casts to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_bet_race_main, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBetRaceMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order bet_race_content, tab_layout, text1, text2, toolbar. With both
    // tab_layout and toolbar missing, tab_layout is reported.
    missingId: {
      id = R.id.bet_race_content;
      ViewPager2 betRaceContent = ViewBindings.findChildViewById(rootView, id);
      if (betRaceContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a non-CoordinatorLayout root
      // fails with a ClassCastException at this point.
      return new ActivityBetRaceMainBinding((CoordinatorLayout) rootView, betRaceContent, tabLayout,
          text1, text2, toolbar);
    }
    // Turns the last attempted id into its full resource name, so the exception names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
