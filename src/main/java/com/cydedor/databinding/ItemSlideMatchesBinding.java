/*
 * Binds the item_slide_matches layout, whose root is a RecyclerView. The matches field refers to
 * that same root object rather than to a child. Both inflate paths end in bind, which only checks
 * for null and casts. No id lookup happens, so no missing-view exception can arise.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class ItemSlideMatchesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView matches;

  private ItemSlideMatchesBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView matches) {
    this.rootView = rootView;
    this.matches = matches;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; when attachToParent is
    // true, addView attaches it and needs parent non-null.
    View root = inflater.inflate(R.layout.item_slide_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideMatchesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // matches is the root itself, so a root of any other view type fails this cast with
    // ClassCastException.
    RecyclerView matches = (RecyclerView) rootView;

    return new ItemSlideMatchesBinding((RecyclerView) rootView, matches);
  }
}
