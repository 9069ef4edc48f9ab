/*
 * Binds chat_text_view, whose views are inflated straight into a caller's parent. bind treats that
 * parent as the root and finds the text view and the StatusView among its descendants. Both
 * lookups must succeed; the first one that fails decides which id the NullPointerException names.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;
import com.daldario.cloud.ui.views.StatusView;

public final class ChatTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView chatText;

  @NonNull
  public final StatusView timestampStatus;

  private ChatTextViewBinding(@NonNull View rootView, @NonNull AppCompatTextView chatText,
      @NonNull StatusView timestampStatus) {
    this.rootView = rootView;
    this.chatText = chatText;
    this.timestampStatus = timestampStatus;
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
  public static ChatTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached at inflate time, the return value is not used; bind(parent)
    // finds the new children under the parent instead.
    inflater.inflate(R.layout.chat_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatTextViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chat_text;
      AppCompatTextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      // Example: with chat_text present and timestamp_status absent, id ends as
      // R.id.timestamp_status and the message names that entry.
      id = R.id.timestamp_status;
      StatusView timestampStatus = ViewBindings.findChildViewById(rootView, id);
      if (timestampStatus == null) {
        break missingId;
      }

      // rootView is kept uncast because the parent may be any View; getRoot returns that parent.
      return new ChatTextViewBinding(rootView, chatText, timestampStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
