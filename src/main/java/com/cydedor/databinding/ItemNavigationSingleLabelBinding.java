/*
 * Binds the item_navigation_single_label tree, a FrameLayout root containing an ExternalImageView
 * logo and name and newItem TextViews, and uses the root itself as select. bind finds logo, name
 * and new_item in that order and takes select from the root without a lookup. It throws a
 * NullPointerException naming the first id that is absent.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.common.views.ExternalImageView;

public final class ItemNavigationSingleLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExternalImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newItem;

  /**
   * The same instance as rootView, so anything set on select is set on the whole item.
   */
  @NonNull
  public final FrameLayout select;

  private ItemNavigationSingleLabelBinding(@NonNull FrameLayout rootView,
      @NonNull ExternalImageView logo, @NonNull TextView name, @NonNull TextView newItem,
      @NonNull FrameLayout select) {
    this.rootView = rootView;
    this.logo = logo;
    this.name = name;
    this.newItem = newItem;
    this.select = select;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationSingleLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and is added to the parent only when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemNavigationSingleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_navigation_single_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationSingleLabelBinding bind(@NonNull View rootView) {
    // Each lookup leaves the labeled block with the id of the first missing view.
    int id;
    // Example: if name is absent, id is R.id.name at the break, new_item is not searched, and the
    // root is never cast.
    missingId: {
      id = R.id.logo;
      ExternalImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_item;
      TextView newItem = ViewBindings.findChildViewById(rootView, id);
      if (newItem == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing child is reported before
      // a wrong root type.
      FrameLayout select = (FrameLayout) rootView;

      return new ItemNavigationSingleLabelBinding((FrameLayout) rootView, logo, name, newItem,
          select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
