/*
 * Wraps the item_system_row layout, whose root is a FlowLayout from the apmem library. The binding
 * exposes that root twice, as getRoot and as subSystemLayout; inflate builds the tree and bind
 * checks and casts it.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

import org.apmem.tools.layouts.FlowLayout;

public final class ItemSystemRowBinding implements ViewBinding {
  @NonNull
  private final FlowLayout rootView;

  /**
   * Same object as the root, so children added here go straight into the row.
   */
  @NonNull
  public final FlowLayout subSystemLayout;

  private ItemSystemRowBinding(@NonNull FlowLayout rootView, @NonNull FlowLayout subSystemLayout) {
    this.rootView = rootView;
    this.subSystemLayout = subSystemLayout;
  }

  @Override
  @NonNull
  public FlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system_row, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FlowLayout subSystemLayout = (FlowLayout) rootView;

    return new ItemSystemRowBinding((FlowLayout) rootView, subSystemLayout);
  }
}
