/*
 * Binds the activity_new_lotto_game layout to typed fields: a CoordinatorLayout root with a
 * toolbar and title, tabs, a ViewPager container, a round header with its labels, a draw-time
 * pair, a badge and a bottom view of the project's LottoBottomInfoView type. inflate inflates the
 * layout and passes the tree to bind. bind looks up the eleven children in field order and builds
 * the binding only if every one is found. On the first missing id it throws with that id's
 * resource name. getRoot returns the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cydedor.R;
import com.cydedor.ui.views.LottoBottomInfoView;

public final class ActivityNewLottoGameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the project's own LottoBottomInfoView, so the layout's bottom_navigation entry must
   * be of that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottoBottomInfoView bottomNavigation;

  /**
   * A ViewPager, typed here as the support ViewPager class; bind only finds it and sets no
   * adapter.
   */
  @NonNull
  public final ViewPager container;

  @NonNull
  public final TextView drawTime;

  @NonNull
  public final TextView drawTimeLabel;

  @NonNull
  public final TextView newBadge;

  @NonNull
  public final TextView round;

  @NonNull
  public final LinearLayout roundHeader;

  @NonNull
  public final TextView roundLabel;

  /**
   * A material TabLayout, found by id only; bind does not link it to the ViewPager in container.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind constructs instances, after all eleven lookups have returned non-null
   * views.
   */
  private ActivityNewLottoGameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottoBottomInfoView bottomNavigation, @NonNull ViewPager container,
      @NonNull TextView drawTime, @NonNull TextView drawTimeLabel, @NonNull TextView newBadge,
      @NonNull TextView round, @NonNull LinearLayout roundHeader, @NonNull TextView roundLabel,
      @NonNull TabLayout tabs, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.drawTime = drawTime;
    this.drawTimeLabel = drawTimeLabel;
    this.newBadge = newBadge;
    this.round = round;
    this.roundHeader = roundHeader;
    this.roundLabel = roundLabel;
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
  public static ActivityNewLottoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent only supplies layout parameters, then attaches by
   * hand when attachToParent is true. parent must be non-null in that case.
   */
  @NonNull
  public static ActivityNewLottoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_lotto_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the eleven lookups in field order. If, say, both draw_time and title are missing, the
   * message names draw_time, because bind breaks out at the first null.
   */
  @NonNull
  public static ActivityNewLottoGameBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      // The generic lookup casts to the target type without checking, so a view of another class
      // under this id fails on this assignment rather than taking the missing-view path.
      LottoBottomInfoView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.draw_time;
      TextView drawTime = ViewBindings.findChildViewById(rootView, id);
      if (drawTime == null) {
        break missingId;
      }

      id = R.id.draw_time_label;
      TextView drawTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (drawTimeLabel == null) {
        break missingId;
      }

      id = R.id.new_badge;
      TextView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.round;
      TextView round = ViewBindings.findChildViewById(rootView, id);
      if (round == null) {
        break missingId;
      }

      // round_header is a LinearLayout found on its own. The round and round_label text views are
      // looked up from the root too, so they are not read through this container.
      id = R.id.round_header;
      LinearLayout roundHeader = ViewBindings.findChildViewById(rootView, id);
      if (roundHeader == null) {
        break missingId;
      }

      id = R.id.round_label;
      TextView roundLabel = ViewBindings.findChildViewById(rootView, id);
      if (roundLabel == null) {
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

      // Reached only when every lookup succeeded. The cast requires the inflated root to be a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivityNewLottoGameBinding((CoordinatorLayout) rootView, bottomNavigation,
          container, drawTime, drawTimeLabel, newBadge, round, roundHeader, roundLabel, tabs, title,
          toolbar);
    }
    // getResourceName turns the saved id into its package:type/entry form, so a missing toolbar
    // gives a message ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
