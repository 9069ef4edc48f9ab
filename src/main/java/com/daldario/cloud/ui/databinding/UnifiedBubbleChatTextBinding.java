/*
 * Wraps unified_bubble_chat_text, a layout whose only view is a ChatTextView, so getRoot and
 * ceBubbleContentChatText return that same view. Both inflate paths end in bind, so a view passed
 * to bind directly must already be a ChatTextView.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldario.cloud.ui.R;
import com.daldario.cloud.ui.views.ChatTextView;

public final class UnifiedBubbleChatTextBinding implements ViewBinding {
  @NonNull
  private final ChatTextView rootView;

  @NonNull
  public final ChatTextView ceBubbleContentChatText;

  private UnifiedBubbleChatTextBinding(@NonNull ChatTextView rootView,
      @NonNull ChatTextView ceBubbleContentChatText) {
    this.rootView = rootView;
    this.ceBubbleContentChatText = ceBubbleContentChatText;
  }

  @Override
  @NonNull
  public ChatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedBubbleChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedBubbleChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the layout params made for parent, and
    // lets this method bind the inflated view rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.unified_bubble_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedBubbleChatTextBinding bind(@NonNull View rootView) {
    // A null rootView stops here, because the cast below would otherwise let null through into the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChatTextView ceBubbleContentChatText = (ChatTextView) rootView;

    return new UnifiedBubbleChatTextBinding((ChatTextView) rootView, ceBubbleContentChatText);
  }
}
