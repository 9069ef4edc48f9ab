/*
 * Wraps a LinearLayout-rooted layout and exposes three nested quota-preview bindings, each made by
 * IncludeQuotaHorizontalPreviewBinding.bind on a child view found by ID. Both inflate overloads
 * end in bind, so inflating and wrapping an already-inflated view give the same object. bind looks
 * up quota1, quota2 and quotaX in that order and stops at the first absent one, throwing
 * NullPointerException with that view's resource name. The root must be a LinearLayout, or the
 * cast at construction throws ClassCastException.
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

public final class ItemVirtualMatchDetailsQuotasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three fields holds a nested binding, not a View; its own views are reached through
   * it.
   */
  @NonNull
  public final IncludeQuotaHorizontalPreviewBinding quota1;

  @NonNull
  public final IncludeQuotaHorizontalPreviewBinding quota2;

  @NonNull
  public final IncludeQuotaHorizontalPreviewBinding quotaX;

  private ItemVirtualMatchDetailsQuotasBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeQuotaHorizontalPreviewBinding quota1,
      @NonNull IncludeQuotaHorizontalPreviewBinding quota2,
      @NonNull IncludeQuotaHorizontalPreviewBinding quotaX) {
    this.rootView = rootView;
    this.quota1 = quota1;
    this.quota2 = quota2;
    this.quotaX = quotaX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualMatchDetailsQuotasBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, so sizing
    // comes only from the layout's own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualMatchDetailsQuotasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating with false lets the parent supply layout params, and
    // returns the inflated root rather than the parent, which is what bind needs. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_virtual_match_details_quotas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualMatchDetailsQuotasBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; for example, if quota2 is absent, id equals R.id.quota2 when the error path runs.
    missingId: {
      id = R.id.quota1;
      View quota1 = ViewBindings.findChildViewById(rootView, id);
      if (quota1 == null) {
        break missingId;
      }
      IncludeQuotaHorizontalPreviewBinding binding_quota1 = IncludeQuotaHorizontalPreviewBinding.bind(quota1);

      id = R.id.quota2;
      View quota2 = ViewBindings.findChildViewById(rootView, id);
      if (quota2 == null) {
        break missingId;
      }
      IncludeQuotaHorizontalPreviewBinding binding_quota2 = IncludeQuotaHorizontalPreviewBinding.bind(quota2);

      id = R.id.quotaX;
      View quotaX = ViewBindings.findChildViewById(rootView, id);
      if (quotaX == null) {
        break missingId;
      }
      IncludeQuotaHorizontalPreviewBinding binding_quotaX = IncludeQuotaHorizontalPreviewBinding.bind(quotaX);

      return new ItemVirtualMatchDetailsQuotasBinding((LinearLayout) rootView, binding_quota1,
          binding_quota2, binding_quotaX);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
