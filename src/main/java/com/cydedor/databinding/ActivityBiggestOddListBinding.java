/*
 * Binds the views of the activity_biggest_odd_list layout into one holder, so callers reach each
 * widget through a typed final field instead of repeated id lookups. Both inflate methods end in
 * bind, and bind can also be handed a tree that was inflated elsewhere. bind looks up all
 * seventeen child ids in a fixed order and builds the holder only when every lookup succeeded;
 * otherwise it throws, naming the first id it could not find. The root must be a LinearLayout, and
 * that same root object is exposed both by getRoot and by accountContainer.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.ui.acivities.betrace.adapter.BetRaceSeekBarLayout;

public final class ActivityBiggestOddListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the very same object as rootView, because bind assigns the root to it instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final ImageView bckImage;

  @NonNull
  public final Button btnCompete;

  @NonNull
  public final TextView challengeInfo;

  @NonNull
  public final LinearLayout content;

  /**
   * The app's own view class, so the days_left view in the layout must be a BetRaceSeekBarLayout
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final BetRaceSeekBarLayout daysLeft;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView htmlInfo;

  @NonNull
  public final NestedScrollView htmlInfoLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout rangListWrapper;

  @NonNull
  public final TextView rankList;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout weekSelector;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private ActivityBiggestOddListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountContainer, @NonNull ImageView bckImage,
      @NonNull Button btnCompete, @NonNull TextView challengeInfo, @NonNull LinearLayout content,
      @NonNull BetRaceSeekBarLayout daysLeft, @NonNull ImageView header,
      @NonNull TextView htmlInfo, @NonNull NestedScrollView htmlInfoLayout, @NonNull TextView info,
      @NonNull RecyclerView list, @NonNull LinearLayout rangListWrapper,
      @NonNull TextView rankList, @NonNull HorizontalScrollView scroll,
      @NonNull AppCompatSpinner spinner, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull LinearLayout weekSelector) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.bckImage = bckImage;
    this.btnCompete = btnCompete;
    this.challengeInfo = challengeInfo;
    this.content = content;
    this.daysLeft = daysLeft;
    this.header = header;
    this.htmlInfo = htmlInfo;
    this.htmlInfoLayout = htmlInfoLayout;
    this.info = info;
    this.list = list;
    this.rangListWrapper = rangListWrapper;
    this.rankList = rankList;
    this.scroll = scroll;
    this.spinner = spinner;
    this.title = title;
    this.toolbar = toolbar;
    this.weekSelector = weekSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiggestOddListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiggestOddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflater returns the layout root itself rather
    // than the parent, and the parent is used only to build the root's layout params; attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.activity_biggest_odd_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiggestOddListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so on a break id still holds the one that failed;
    // if every view is found, the method returns from inside the block and never reaches the code
    // after it.
    missingId: {
      // The root view itself serves as the account container.
      LinearLayout accountContainer = (LinearLayout) rootView;

      // Lookups stop at the first null, so if both btn_compete and header were absent the error
      // would name btn_compete only.
      id = R.id.bck_image;
      // findChildViewById returns null when no view with this id lies under rootView; a view of
      // another class under the id fails on assignment with ClassCastException instead of reaching
      // the null check.
      ImageView bckImage = ViewBindings.findChildViewById(rootView, id);
      if (bckImage == null) {
        break missingId;
      }

      id = R.id.btn_compete;
      Button btnCompete = ViewBindings.findChildViewById(rootView, id);
      if (btnCompete == null) {
        break missingId;
      }

      id = R.id.challenge_info;
      TextView challengeInfo = ViewBindings.findChildViewById(rootView, id);
      if (challengeInfo == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.days_left;
      BetRaceSeekBarLayout daysLeft = ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.html_info;
      TextView htmlInfo = ViewBindings.findChildViewById(rootView, id);
      if (htmlInfo == null) {
        break missingId;
      }

      id = R.id.html_info_layout;
      NestedScrollView htmlInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (htmlInfoLayout == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rang_list_wrapper;
      LinearLayout rangListWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rangListWrapper == null) {
        break missingId;
      }

      id = R.id.rank_list;
      TextView rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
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

      id = R.id.week_selector;
      LinearLayout weekSelector = ViewBindings.findChildViewById(rootView, id);
      if (weekSelector == null) {
        break missingId;
      }

      // The root was already cast for accountContainer above, so a root that is not a LinearLayout
      // fails at that first cast, before any lookup.
      return new ActivityBiggestOddListBinding((LinearLayout) rootView, accountContainer, bckImage,
          btnCompete, challengeInfo, content, daysLeft, header, htmlInfo, htmlInfoLayout, info,
          list, rangListWrapper, rankList, scroll, spinner, title, toolbar, weekSelector);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message reads like ...:id/toolbar instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and inflate never return a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
