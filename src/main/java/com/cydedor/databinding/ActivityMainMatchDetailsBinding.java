/*
 * Binds the activity_main_match_details layout. The inflate overloads inflate it and delegate to
 * bind, which finds ten views below the root, stops at the first missing one, and builds an
 * immutable holder around the CoordinatorLayout root. One entry, infoHeader, is not a plain view
 * but a nested binding built from the found header view, so the header's own children are reached
 * through that object. Callers get the whole tree through getRoot and individual views through the
 * public final fields.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMainMatchDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final ConstraintLayout bottomFilter;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView countMatches;

  /**
   * Holds the object returned by ItemMatchPreviewBinding.bind for the info_header view, not the
   * view itself.
   */
  @NonNull
  public final ItemMatchPreviewBinding infoHeader;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView ticketInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainMatchDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView arrow, @NonNull ConstraintLayout bottomFilter,
      @NonNull RecyclerView contentList, @NonNull TextView countMatches,
      @NonNull ItemMatchPreviewBinding infoHeader, @NonNull View separator1,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView ticketInfo, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomFilter = bottomFilter;
    this.contentList = contentList;
    this.countMatches = countMatches;
    this.infoHeader = infoHeader;
    this.separator1 = separator1;
    this.swipeRefresh = swipeRefresh;
    this.ticketInfo = ticketInfo;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching and from returning the parent in place of the
    // inflated root. The parent, when given, is used only for layout params at this point.
    View root = inflater.inflate(R.layout.activity_main_match_details, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, since the method
    // does no check of its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMatchDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. Breaking out of this labeled block lands on the throw
    // below with id holding the first view found missing, so the error names exactly that view.
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_filter;
      ConstraintLayout bottomFilter = ViewBindings.findChildViewById(rootView, id);
      if (bottomFilter == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.count_matches;
      TextView countMatches = ViewBindings.findChildViewById(rootView, id);
      if (countMatches == null) {
        break missingId;
      }

      id = R.id.info_header;
      // The header is fetched and null-checked like the other views. Only a found view is handed
      // to ItemMatchPreviewBinding.bind, and that nested bind runs before the remaining lookups
      // from separator1 onward.
      View infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }
      ItemMatchPreviewBinding binding_infoHeader = ItemMatchPreviewBinding.bind(infoHeader);

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.ticket_info;
      TextView ticketInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfo == null) {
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

      // The root cast to CoordinatorLayout throws ClassCastException if bind was given a tree with
      // a different root type. The nested header binding is passed in place of a raw view.
      return new ActivityMainMatchDetailsBinding((CoordinatorLayout) rootView, arrow, bottomFilter,
          contentList, countMatches, binding_infoHeader, separator1, swipeRefresh, ticketInfo,
          title, toolbar);
    }
    // The resource name, for example com.cydedor:id/ticket_info, turns the last tried numeric id
    // into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
