/*
 * Binds chat_autocomplete_view into an existing parent. inflate puts the layout's views under
 * parent, and bind treats parent itself as the root, finding send_view_container among its
 * descendants. Because the views belong to the caller's container, there is no variant that
 * inflates detached.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class ChatAutocompleteViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout sendViewContainer;

  private ChatAutocompleteViewBinding(@NonNull View rootView,
      @NonNull FrameLayout sendViewContainer) {
    this.rootView = rootView;
    this.sendViewContainer = sendViewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view and add it as child to binding's root.
   */
  @NonNull
  public static ChatAutocompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form with a non-null root attaches the inflated views to parent, so the
    // lookup that follows must search parent.
    inflater.inflate(R.layout.chat_autocomplete_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatAutocompleteViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.send_view_container;
      // A null here leaves id set to send_view_container, which the exception text then names.
      FrameLayout sendViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendViewContainer == null) {
        break missingId;
      }

      return new ChatAutocompleteViewBinding(rootView, sendViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
