/*
 * Binds the item_navigation_card_single_item_full_width tree into a holder: a LinearLayout root
 * holding an ExternalImageView logo, name and newItem TextViews, and a select view of plain View
 * type. The inflate overloads lead into bind, which finds logo, name, new_item and select in that
 * order. It builds the holder only when all four exist; the first absent id ends the search and is
 * reported in a NullPointerException.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.common.views.ExternalImageView;

public final class ItemNavigationCardSingleItemFullWidthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExternalImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newItem;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.select, and callers get only
   * View methods on it.
   */
  @NonNull
  public final View select;

  private ItemNavigationCardSingleItemFullWidthBinding(@NonNull LinearLayout rootView,
      @NonNull ExternalImageView logo, @NonNull TextView name, @NonNull TextView newItem,
      @NonNull View select) {
    this.rootView = rootView;
    this.logo = logo;
    this.name = name;
    this.newItem = newItem;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationCardSingleItemFullWidthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attach set to false, so the returned root is the layout's own LinearLayout; a
   * true flag then adds it to the parent, which must be non-null.
   */
  @NonNull
  public static ItemNavigationCardSingleItemFullWidthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_navigation_card_single_item_full_width, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationCardSingleItemFullWidthBinding bind(@NonNull View rootView) {
    // Each lookup leaves the labeled block with the id of the first missing view.
    int id;
    // For instance, with logo and name present but no new_item view, id is R.id.new_item when the
    // block breaks and select is never looked up.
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

      id = R.id.select;
      View select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and is reached only after all four children were
      // found.
      return new ItemNavigationCardSingleItemFullWidthBinding((LinearLayout) rootView, logo, name,
          newItem, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
