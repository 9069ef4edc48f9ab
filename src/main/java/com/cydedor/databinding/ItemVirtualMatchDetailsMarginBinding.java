/*
 * Binds the item_virtual_match_details_margin resource, a LinearLayout whose three required
 * children are each wrapped in a nested binding. margin becomes an IncludeMarginViewBinding, and
 * quotaMargin1 and quotaMargin2 become IncludeQuotaHorizontalPreviewBinding objects. inflate
 * creates the tree and delegates to bind, which builds the instance only when all three were
 * found.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemVirtualMatchDetailsMarginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeMarginViewBinding margin;

  @NonNull
  public final IncludeQuotaHorizontalPreviewBinding quotaMargin1;

  @NonNull
  public final IncludeQuotaHorizontalPreviewBinding quotaMargin2;

  private ItemVirtualMatchDetailsMarginBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeMarginViewBinding margin,
      @NonNull IncludeQuotaHorizontalPreviewBinding quotaMargin1,
      @NonNull IncludeQuotaHorizontalPreviewBinding quotaMargin2) {
    this.rootView = rootView;
    this.margin = margin;
    this.quotaMargin1 = quotaMargin1;
    this.quotaMargin2 = quotaMargin2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualMatchDetailsMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualMatchDetailsMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand so this call always returns the layout's own root for
    // bind.
    View root = inflater.inflate(R.layout.item_virtual_match_details_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualMatchDetailsMarginBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups go margin, quota_margin1, quota_margin2, with id set before each. If quota_margin1
    // is missing, the margin nested bind has already run, quota_margin2 is never searched, and the
    // message names R.id.quota_margin1.
    missingId: {
      id = R.id.margin;
      View margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }
      IncludeMarginViewBinding binding_margin = IncludeMarginViewBinding.bind(margin);

      id = R.id.quota_margin1;
      View quotaMargin1 = ViewBindings.findChildViewById(rootView, id);
      if (quotaMargin1 == null) {
        break missingId;
      }
      // quotaMargin1 and quotaMargin2 share one binding type, so swapping their ids would silently
      // swap which field gets which view.
      IncludeQuotaHorizontalPreviewBinding binding_quotaMargin1 = IncludeQuotaHorizontalPreviewBinding.bind(quotaMargin1);

      id = R.id.quota_margin2;
      View quotaMargin2 = ViewBindings.findChildViewById(rootView, id);
      if (quotaMargin2 == null) {
        break missingId;
      }
      IncludeQuotaHorizontalPreviewBinding binding_quotaMargin2 = IncludeQuotaHorizontalPreviewBinding.bind(quotaMargin2);

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ItemVirtualMatchDetailsMarginBinding((LinearLayout) rootView, binding_margin,
          binding_quotaMargin1, binding_quotaMargin2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
