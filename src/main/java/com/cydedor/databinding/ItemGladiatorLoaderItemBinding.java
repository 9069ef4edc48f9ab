/*
 * Binds the item_gladiator_loader_item layout, a FrameLayout with no named children; both inflate
 * overloads end in bind, which only checks and casts the root.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

import java.util.Objects;

public final class ItemGladiatorLoaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemGladiatorLoaderItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGladiatorLoaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGladiatorLoaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent; the
    // addView below is the only place it is attached.
    View root = inflater.inflate(R.layout.item_gladiator_loader_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGladiatorLoaderItemBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView for null input, before the FrameLayout
    // cast is tried.
    Objects.requireNonNull(rootView, "rootView");
    FrameLayout view = (FrameLayout) rootView;

    return new ItemGladiatorLoaderItemBinding(view);
  }
}
