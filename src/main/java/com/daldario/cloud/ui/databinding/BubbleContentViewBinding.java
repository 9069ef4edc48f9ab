/*
 * Binds bubble content made of an icon ImageView and a ChatTextView. The layout is inflated
 * directly into a required parent, which then serves as the root that bind searches and getRoot
 * returns. If parent already holds a view with one of these ids, the lookup may return that view
 * instead.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;
import com.daldario.cloud.ui.views.ChatTextView;

public final class BubbleContentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ceBubbleContentIcon;

  @NonNull
  public final ChatTextView ceBubbleContentText;

  private BubbleContentViewBinding(@NonNull View rootView,
      @NonNull ImageView ceBubbleContentIcon, @NonNull ChatTextView ceBubbleContentText) {
    this.rootView = rootView;
    this.ceBubbleContentIcon = ceBubbleContentIcon;
    this.ceBubbleContentText = ceBubbleContentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The content must be attached somewhere, so a null parent fails here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the content, so the returned view is
    // ignored and parent is bound instead.
    inflater.inflate(R.layout.bubble_content_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BubbleContentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ce_bubble_content_icon;
      ImageView ceBubbleContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ceBubbleContentIcon == null) {
        break missingId;
      }

      id = R.id.ce_bubble_content_text;
      ChatTextView ceBubbleContentText = ViewBindings.findChildViewById(rootView, id);
      if (ceBubbleContentText == null) {
        break missingId;
      }

      return new BubbleContentViewBinding(rootView, ceBubbleContentIcon, ceBubbleContentText);
    }
    // id holds the first lookup that failed: the icon id if both views are missing, and the text
    // id only when the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
