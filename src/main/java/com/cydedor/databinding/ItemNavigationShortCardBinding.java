/*
 * Binds the item_navigation_short_card tree, a FrameLayout root with a logo ImageView inside it,
 * where the root itself also serves as select. bind looks up only logo by id. select is the root
 * under a second name, so logo is the only view bind can report as missing.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemNavigationShortCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView logo;

  /**
   * The same object as rootView, which bind takes from the root rather than finding by id.
   */
  @NonNull
  public final FrameLayout select;

  private ItemNavigationShortCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView logo,
      @NonNull FrameLayout select) {
    this.rootView = rootView;
    this.logo = logo;
    this.select = select;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationShortCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationShortCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_navigation_short_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationShortCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the labeled block with the id of the first missing view.
    int id;
    // Only one lookup sits in this block, so a break always leaves id at R.id.logo.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Done after the logo lookup, so a root that is not a FrameLayout and also lacks logo fails
      // with the missing-view NullPointerException rather than a ClassCastException.
      FrameLayout select = (FrameLayout) rootView;

      return new ItemNavigationShortCardBinding((FrameLayout) rootView, logo, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
