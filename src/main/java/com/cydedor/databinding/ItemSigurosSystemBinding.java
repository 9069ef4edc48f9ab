/*
 * Binds the item_siguros_system layout, a ConstraintLayout with two TextViews and an ImageView, to
 * typed fields. The inflate overloads feed the new hierarchy to bind, which checks odd_info,
 * system_info and thunder in turn. bind returns a holder only when all three exist, and otherwise
 * raises a NullPointerException carrying the missing id's resource name.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemSigurosSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView oddInfo;

  @NonNull
  public final TextView systemInfo;

  @NonNull
  public final ImageView thunder;

  private ItemSigurosSystemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView oddInfo,
      @NonNull TextView systemInfo, @NonNull ImageView thunder) {
    this.rootView = rootView;
    this.oddInfo = oddInfo;
    this.systemInfo = systemInfo;
    this.thunder = thunder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigurosSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigurosSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching that
    // parent; addView then attaches it only on request, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_siguros_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigurosSystemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.odd_info;
      TextView oddInfo = ViewBindings.findChildViewById(rootView, id);
      if (oddInfo == null) {
        break missingId;
      }

      id = R.id.system_info;
      TextView systemInfo = ViewBindings.findChildViewById(rootView, id);
      if (systemInfo == null) {
        break missingId;
      }

      id = R.id.thunder;
      // findChildViewById searches below the root, not the root itself, so thunder may sit at any
      // depth inside the ConstraintLayout but cannot be the root.
      ImageView thunder = ViewBindings.findChildViewById(rootView, id);
      if (thunder == null) {
        break missingId;
      }

      return new ItemSigurosSystemBinding((ConstraintLayout) rootView, oddInfo, systemInfo, thunder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
