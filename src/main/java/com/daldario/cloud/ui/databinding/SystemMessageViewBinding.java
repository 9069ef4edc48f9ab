/*
 * Binds system_message_view, whose content is inflated into a caller's parent. That parent becomes
 * the root, and bind requires one ContentTextView child with the system_message ID.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;
import com.daldario.cloud.ui.views.ContentTextView;

public final class SystemMessageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ContentTextView systemMessage;

  private SystemMessageViewBinding(@NonNull View rootView,
      @NonNull ContentTextView systemMessage) {
    this.rootView = rootView;
    this.systemMessage = systemMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs before inflating, so a null parent fails with a NullPointerException naming
    // parent and nothing is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.system_message_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SystemMessageViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // There is only one lookup, so reaching the code after this block always means system_message
    // was not found. getResourceName turns its numeric ID into the full resource name for the
    // exception message.
    missingId: {
      id = R.id.system_message;
      ContentTextView systemMessage = ViewBindings.findChildViewById(rootView, id);
      if (systemMessage == null) {
        break missingId;
      }

      return new SystemMessageViewBinding(rootView, systemMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
