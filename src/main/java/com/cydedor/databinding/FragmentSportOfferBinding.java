/*
 * Binds the fragment_sport_offer layout, whose root is a SwipeRefreshLayout wrapping a
 * RecyclerView. inflate creates the tree and hands it to bind, which looks up the list by id and
 * takes the refresh layout from the root itself. Both swipeRefresh and getRoot therefore return
 * the same object.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class FragmentSportOfferBinding implements ViewBinding {
  /**
   * Same instance as swipeRefresh; kept private and reached through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only bind calls this, after contentList has been found.
   */
  private FragmentSportOfferBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView contentList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static FragmentSportOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching done by hand below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sport_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The one lookup is the list, so the error can only ever name content_list.
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // No lookup: the root is the refresh layout, and the cast fails with ClassCastException if
      // it is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentSportOfferBinding((SwipeRefreshLayout) rootView, contentList,
          swipeRefresh);
    }
    // Only the break reaches here, with id still set to the list's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
