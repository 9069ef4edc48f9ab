/*
 * View binding for the viewholder_persistent_option layout, whose root is a single
 * AppCompatTextView. That view is exposed both through getRoot and as persistentOptionButton. The
 * inflate overloads inflate without attaching, add the view to the parent only when attachToParent
 * is set, and then call bind.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.daldario.cloud.ui.R;

public final class ViewholderPersistentOptionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView persistentOptionButton;

  private ViewholderPersistentOptionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView persistentOptionButton) {
    this.rootView = rootView;
    this.persistentOptionButton = persistentOptionButton;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPersistentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPersistentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater size the view from the
    // parent's layout params without attaching it.
    View root = inflater.inflate(R.layout.viewholder_persistent_option, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPersistentOptionBinding bind(@NonNull View rootView) {
    // bind does no child lookup that would otherwise catch a null view, so the null check is
    // explicit.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView persistentOptionButton = (AppCompatTextView) rootView;

    return new ViewholderPersistentOptionBinding((AppCompatTextView) rootView,
         persistentOptionButton);
  }
}
