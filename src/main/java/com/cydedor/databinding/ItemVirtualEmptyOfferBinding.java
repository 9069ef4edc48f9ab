/*
 * Wraps the item_virtual_empty_offer resource, a LinearLayout holding one required Button,
 * refresh, which callers reach through the field rather than by id. inflate builds the tree and
 * bind resolves the button before any instance is made.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemVirtualEmptyOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button refresh;

  private ItemVirtualEmptyOfferBinding(@NonNull LinearLayout rootView, @NonNull Button refresh) {
    this.rootView = rootView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualEmptyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualEmptyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; the parent, if given, only
    // supplies layout parameters until addView runs.
    View root = inflater.inflate(R.layout.item_virtual_empty_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualEmptyOfferBinding bind(@NonNull View rootView) {
    // If no view with the refresh id lies below the root, bind throws a NullPointerException
    // naming that id, and no instance is returned.
    Button refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
    if (refresh == null) {
      String missingId = rootView.getResources().getResourceName(R.id.refresh);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemVirtualEmptyOfferBinding((LinearLayout) rootView, refresh);
  }
}
