/*
 * Exposes the single name TextView inside the item_virtual_match_details_header resource, whose
 * root must be a RelativeLayout. inflate creates the tree and passes its root to bind, which looks
 * up name and builds the instance.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemVirtualMatchDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  private ItemVirtualMatchDetailsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualMatchDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualMatchDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the RelativeLayout root that bind casts, while a given parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_virtual_match_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualMatchDetailsHeaderBinding bind(@NonNull View rootView) {
    // A missing name view ends bind with a NullPointerException naming R.id.name. After a
    // successful lookup, the cast below throws a ClassCastException if the root is not a
    // RelativeLayout.
    TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(R.id.name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemVirtualMatchDetailsHeaderBinding((RelativeLayout) rootView, name);
  }
}
