/*
 * Binds the activity_gladiator_competition layout to typed fields: inflate builds the tree, bind
 * resolves 22 required ids in order, and the private constructor stores them with the
 * CoordinatorLayout root. The views include two RecyclerViews, a TabLayout and a CurrencyTextView
 * from the project's common views. They also include two groups, each made of a LinearLayout and
 * two fields typed only as View. After bind returns, every field refers to a view in that one
 * tree, and a missing id ends bind with an exception instead of a partial binding.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.cydedor.R;
import com.cydedor.common.views.CurrencyTextView;

public final class ActivityGladiatorCompetitionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout countdownSeekBarLayout;

  /**
   * Typed as View, so any class of view under this id is accepted and only its presence is
   * checked. The same applies to countdownSeekBarProgress, seekBarMax and seekBarProgress.
   */
  @NonNull
  public final View countdownSeekBarMax;

  @NonNull
  public final View countdownSeekBarProgress;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView daysToEnd;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final TextView emptyLabelForDay;

  @NonNull
  public final RecyclerView gladiatorRangListContent;

  @NonNull
  public final RecyclerView gladiatorSingleDayContent;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout noAuthLayout;

  @NonNull
  public final TextView points;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView reward;

  /**
   * Typed with the project's CurrencyTextView, so bind needs the view under reward_label to be
   * that class; any other TextView there throws ClassCastException during lookup.
   */
  @NonNull
  public final CurrencyTextView rewardLabel;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final View seekBarMax;

  @NonNull
  public final View seekBarProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout topTabNavigation;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  /**
   * Stores its 23 arguments without checks. Runs of same-typed parameters, such as the three
   * LinearLayouts, four Views and two RecyclerViews, would silently accept a swapped order, so the
   * argument list in bind must follow this order.
   */
  private ActivityGladiatorCompetitionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout countdownSeekBarLayout, @NonNull View countdownSeekBarMax,
      @NonNull View countdownSeekBarProgress, @NonNull TextView date, @NonNull TextView daysToEnd,
      @NonNull TextView emptyLabel, @NonNull TextView emptyLabelForDay,
      @NonNull RecyclerView gladiatorRangListContent,
      @NonNull RecyclerView gladiatorSingleDayContent, @NonNull TextView login,
      @NonNull LinearLayout noAuthLayout, @NonNull TextView points, @NonNull Button register,
      @NonNull TextView reward, @NonNull CurrencyTextView rewardLabel,
      @NonNull LinearLayout seekBarLayout, @NonNull View seekBarMax, @NonNull View seekBarProgress,
      @NonNull Toolbar toolbar, @NonNull TabLayout topTabNavigation, @NonNull TextView userName,
      @NonNull TextView userPosition) {
    this.rootView = rootView;
    this.countdownSeekBarLayout = countdownSeekBarLayout;
    this.countdownSeekBarMax = countdownSeekBarMax;
    this.countdownSeekBarProgress = countdownSeekBarProgress;
    this.date = date;
    this.daysToEnd = daysToEnd;
    this.emptyLabel = emptyLabel;
    this.emptyLabelForDay = emptyLabelForDay;
    this.gladiatorRangListContent = gladiatorRangListContent;
    this.gladiatorSingleDayContent = gladiatorSingleDayContent;
    this.login = login;
    this.noAuthLayout = noAuthLayout;
    this.points = points;
    this.register = register;
    this.reward = reward;
    this.rewardLabel = rewardLabel;
    this.seekBarLayout = seekBarLayout;
    this.seekBarMax = seekBarMax;
    this.seekBarProgress = seekBarProgress;
    this.toolbar = toolbar;
    this.topTabNavigation = topTabNavigation;
    this.userName = userName;
    this.userPosition = userPosition;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGladiatorCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGladiatorCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent, if present, only supplies layout params.
    // Attaching is a separate addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_gladiator_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns only if all 22 ids resolve. Otherwise the exception from bind reaches the caller,
    // and a root already added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityGladiatorCompetitionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // The order of the checks fixes which id is reported: if both date and login were absent, the
    // message would name date because it is checked first.
    missingId: {
      id = R.id.countdown_seek_bar_layout;
      // findChildViewById searches below rootView, so the root's own id never counts as a match;
      // the found view is cast to the variable's type at this assignment.
      LinearLayout countdownSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.countdown_seek_bar_max;
      View countdownSeekBarMax = ViewBindings.findChildViewById(rootView, id);
      if (countdownSeekBarMax == null) {
        break missingId;
      }

      id = R.id.countdown_seek_bar_progress;
      View countdownSeekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (countdownSeekBarProgress == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.days_to_end;
      TextView daysToEnd = ViewBindings.findChildViewById(rootView, id);
      if (daysToEnd == null) {
        break missingId;
      }

      id = R.id.empty_label;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.empty_label_for_day;
      TextView emptyLabelForDay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabelForDay == null) {
        break missingId;
      }

      id = R.id.gladiator_rang_list_content;
      RecyclerView gladiatorRangListContent = ViewBindings.findChildViewById(rootView, id);
      if (gladiatorRangListContent == null) {
        break missingId;
      }

      id = R.id.gladiator_single_day_content;
      RecyclerView gladiatorSingleDayContent = ViewBindings.findChildViewById(rootView, id);
      if (gladiatorSingleDayContent == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.no_auth_layout;
      LinearLayout noAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAuthLayout == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.reward_label;
      CurrencyTextView rewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardLabel == null) {
        break missingId;
      }

      id = R.id.seek_bar_layout;
      LinearLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar_max;
      View seekBarMax = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMax == null) {
        break missingId;
      }

      id = R.id.seek_bar_progress;
      View seekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_tab_navigation;
      TabLayout topTabNavigation = ViewBindings.findChildViewById(rootView, id);
      if (topTabNavigation == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_position;
      TextView userPosition = ViewBindings.findChildViewById(rootView, id);
      if (userPosition == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view. The cast needs the layout's root to
      // be a CoordinatorLayout, or a ClassCastException escapes instead of the missing-view error.
      return new ActivityGladiatorCompetitionBinding((CoordinatorLayout) rootView,
          countdownSeekBarLayout, countdownSeekBarMax, countdownSeekBarProgress, date, daysToEnd,
          emptyLabel, emptyLabelForDay, gladiatorRangListContent, gladiatorSingleDayContent, login,
          noAuthLayout, points, register, reward, rewardLabel, seekBarLayout, seekBarMax,
          seekBarProgress, toolbar, topTabNavigation, userName, userPosition);
    }
    // Turns the numeric id left by the break into a readable name and reports it as a
    // NullPointerException. For example, the name is com.cydedor:id/user_position when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
