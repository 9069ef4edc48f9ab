/*
 * Wraps the c_item_inner_option_view layout, whose root is itself the text view. The single public
 * field and getRoot return the same AppCompatTextView object, so no child lookup happens and bind
 * cannot report a missing id.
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

public final class CItemInnerOptionViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView cItemInnerOptionsText;

  private CItemInnerOptionViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView cItemInnerOptionsText) {
    this.rootView = rootView;
    this.cItemInnerOptionsText = cItemInnerOptionsText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CItemInnerOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CItemInnerOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new view itself, which is then added to parent only
    // when asked; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.c_item_inner_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CItemInnerOptionViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView fails here with ClassCastException.
    AppCompatTextView cItemInnerOptionsText = (AppCompatTextView) rootView;

    return new CItemInnerOptionViewBinding((AppCompatTextView) rootView, cItemInnerOptionsText);
  }
}
