/*
 * Binds the custom_view layout, a LinearLayout root holding a button found by the id
 * custom_button. The root doubles as customViews, so that field and getRoot return the same
 * object. inflate builds the tree and hands it to bind, which returns the holder or throws
 * NullPointerException naming custom_button.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class CustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton customButton;

  @NonNull
  public final LinearLayout customViews;

  private CustomViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton customButton,
      @NonNull LinearLayout customViews) {
    this.rootView = rootView;
    this.customButton = customButton;
    this.customViews = customViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the new root itself; the parent, if given, only supplies layout
    // parameters until the root is attached below.
    View root = inflater.inflate(R.layout.custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_button;
      AppCompatButton customButton = ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      // No lookup is needed since the root is this view. A root that is not a LinearLayout throws
      // ClassCastException, but only once custom_button was found.
      LinearLayout customViews = (LinearLayout) rootView;

      return new CustomViewBinding((LinearLayout) rootView, customButton, customViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
