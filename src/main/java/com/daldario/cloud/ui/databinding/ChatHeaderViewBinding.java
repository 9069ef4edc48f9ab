/*
 * Binds the chat_header_view layout, a FrameLayout root holding one AppCompatTextView found by the
 * id date_separator. inflate builds the tree and hands the root to bind, which either returns a
 * holder with both views or throws NullPointerException naming the missing id.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class ChatHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView dateSeparator;

  private ChatHeaderViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView dateSeparator) {
    this.rootView = rootView;
    this.dateSeparator = dateSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the new FrameLayout root rather than parent.
    // Attaching happens afterwards, only on request, and a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHeaderViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.date_separator;
      AppCompatTextView dateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dateSeparator == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root without date_separator reports the missing id
      // before any ClassCastException for a non-FrameLayout root.
      return new ChatHeaderViewBinding((FrameLayout) rootView, dateSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
