/*
 * Binds the item_ticket_details_separator layout, whose root is kept as a plain View with no
 * children looked up. inflate builds the tree and bind only rejects a null root.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class ItemTicketDetailsSeparatorBinding implements ViewBinding {
  /**
   * Typed as View, so bind accepts any root type without a cast.
   */
  @NonNull
  private final View rootView;

  private ItemTicketDetailsSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflater creates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_details_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsSeparatorBinding bind(@NonNull View rootView) {
    // The only check before wrapping; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTicketDetailsSeparatorBinding(rootView);
  }
}
