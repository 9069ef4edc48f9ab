/*
 * Binds extended_bubble_content_view, which is inflated into a caller's parent that then serves as
 * the binding's root. bind resolves six views by id in a fixed order: an outer FrameLayout
 * container, a LinearLayout container, the content icon, the ChatTextView for the content text, a
 * LinearLayout for inner options and a read-more TextView. All six are required; the first one
 * absent ends the search and its id appears in the NullPointerException. Fields are set once in
 * the constructor, so the holder keeps referring to the views found at bind time.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;
import com.daldario.cloud.ui.views.ChatTextView;

public final class ExtendedBubbleContentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout ceExBubbleContainer;

  @NonNull
  public final LinearLayout ceExBubbleContainer2;

  @NonNull
  public final ImageView ceExBubbleContentIcon;

  @NonNull
  public final ChatTextView ceExBubbleContentText;

  @NonNull
  public final LinearLayout ceExBubbleInnerOptions;

  @NonNull
  public final TextView ceExBubbleReadmoreText;

  private ExtendedBubbleContentViewBinding(@NonNull View rootView,
      @NonNull FrameLayout ceExBubbleContainer, @NonNull LinearLayout ceExBubbleContainer2,
      @NonNull ImageView ceExBubbleContentIcon, @NonNull ChatTextView ceExBubbleContentText,
      @NonNull LinearLayout ceExBubbleInnerOptions, @NonNull TextView ceExBubbleReadmoreText) {
    this.rootView = rootView;
    this.ceExBubbleContainer = ceExBubbleContainer;
    this.ceExBubbleContainer2 = ceExBubbleContainer2;
    this.ceExBubbleContentIcon = ceExBubbleContentIcon;
    this.ceExBubbleContentText = ceExBubbleContentText;
    this.ceExBubbleInnerOptions = ceExBubbleInnerOptions;
    this.ceExBubbleReadmoreText = ceExBubbleReadmoreText;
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
  public static ExtendedBubbleContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it is both where the views go and the root that bind
    // searches; a null parent is rejected here, before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a non-null parent attaches the views there, so the return value is ignored
    // and the lookups run from parent.
    inflater.inflate(R.layout.extended_bubble_content_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExtendedBubbleContentViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ce_ex_bubble_container;
      FrameLayout ceExBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (ceExBubbleContainer == null) {
        break missingId;
      }

      id = R.id.ce_ex_bubble_container2;
      LinearLayout ceExBubbleContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (ceExBubbleContainer2 == null) {
        break missingId;
      }

      id = R.id.ce_ex_bubble_content_icon;
      ImageView ceExBubbleContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ceExBubbleContentIcon == null) {
        break missingId;
      }

      id = R.id.ce_ex_bubble_content_text;
      ChatTextView ceExBubbleContentText = ViewBindings.findChildViewById(rootView, id);
      if (ceExBubbleContentText == null) {
        break missingId;
      }

      id = R.id.ce_ex_bubble_inner_options;
      LinearLayout ceExBubbleInnerOptions = ViewBindings.findChildViewById(rootView, id);
      if (ceExBubbleInnerOptions == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all six ids resolved. If only
      // ce_ex_bubble_readmore_text is missing, the five earlier views are found and then dropped,
      // and the message names ce_ex_bubble_readmore_text.
      id = R.id.ce_ex_bubble_readmore_text;
      TextView ceExBubbleReadmoreText = ViewBindings.findChildViewById(rootView, id);
      if (ceExBubbleReadmoreText == null) {
        break missingId;
      }

      return new ExtendedBubbleContentViewBinding(rootView, ceExBubbleContainer,
          ceExBubbleContainer2, ceExBubbleContentIcon, ceExBubbleContentText, ceExBubbleInnerOptions,
          ceExBubbleReadmoreText);
    }
    // getResourceName turns the int id back into its package:type/entry resource name, for example
    // one ending in id/ce_ex_bubble_container2 when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
