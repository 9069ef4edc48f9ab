/*
 * Gives typed access to a screen layout with a list, a swipe-to-refresh container and a header
 * bound through ItemMatchPreviewBinding. Either inflate overload inflates the layout and passes
 * the root to bind. bind finds the three children in order, wraps the header view in its own
 * binding, and builds the instance only when every child is present. Otherwise it throws, naming
 * the first missing id.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class FragmentMatchDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  /**
   * A nested binding rather than a view, so the header's own widgets are reached through this
   * field's members.
   */
  @NonNull
  public final ItemMatchPreviewBinding infoHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMatchDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentList, @NonNull ItemMatchPreviewBinding infoHeader,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.infoHeader = infoHeader;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent shape the layout parameters while attachment stays
    // under the attachToParent flag below; that flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.info_header;
      // The header is located as a plain View first so that a missing id is still reported through
      // the labeled block. Only the found view is handed to ItemMatchPreviewBinding.bind.
      View infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }
      ItemMatchPreviewBinding bindingInfoHeader = ItemMatchPreviewBinding.bind(infoHeader);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though all
      // three children were found.
      return new FragmentMatchDetailBinding((LinearLayout) rootView, contentList, bindingInfoHeader,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
