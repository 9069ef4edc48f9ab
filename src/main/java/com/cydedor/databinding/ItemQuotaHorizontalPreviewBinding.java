/*
 * Binds the item_quota_horizontal_preview tree, a FrameLayout root holding an
 * OddHorizontalPreviewView and a plain View named topMinute, into a holder with two public
 * references. The inflate overloads inflate the layout and end in bind. bind looks up odd_preview
 * before top_minute, and throws a NullPointerException naming the first absent id.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.ui.views.OddHorizontalPreviewView;

public final class ItemQuotaHorizontalPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as OddHorizontalPreviewView, so the view under R.id.odd_preview must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OddHorizontalPreviewView oddPreview;

  @NonNull
  public final View topMinute;

  private ItemQuotaHorizontalPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull OddHorizontalPreviewView oddPreview, @NonNull View topMinute) {
    this.rootView = rootView;
    this.oddPreview = oddPreview;
    this.topMinute = topMinute;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotaHorizontalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true adds the inflated root to the parent with addView, so the parent
   * must then be non-null; bind still receives the layout's own root.
   */
  @NonNull
  public static ItemQuotaHorizontalPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quota_horizontal_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotaHorizontalPreviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the labeled block with the id of the first missing view.
    int id;
    // If odd_preview is missing, the block exits at once with id set to R.id.odd_preview;
    // top_minute is reported only when odd_preview was found.
    missingId: {
      id = R.id.odd_preview;
      OddHorizontalPreviewView oddPreview = ViewBindings.findChildViewById(rootView, id);
      if (oddPreview == null) {
        break missingId;
      }

      id = R.id.top_minute;
      View topMinute = ViewBindings.findChildViewById(rootView, id);
      if (topMinute == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and runs only after both children were found.
      return new ItemQuotaHorizontalPreviewBinding((FrameLayout) rootView, oddPreview, topMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
