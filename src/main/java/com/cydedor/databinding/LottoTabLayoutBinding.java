/*
 * Wraps a tab layout rooted in a LinearLayout and exposes gameOfferButton, an ImageView icon and a
 * TextView title. gameOfferButton is the root itself, not a child. Both inflate overloads end in
 * bind, which casts the root first and then looks up icon and title by ID. A missing child throws
 * NullPointerException with its resource name.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class LottoTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * gameOfferButton is the same LinearLayout that getRoot returns, so click or state changes on it
   * apply to the whole tab.
   */
  @NonNull
  public final LinearLayout gameOfferButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private LottoTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameOfferButton, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.gameOfferButton = gameOfferButton;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottoTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottoTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the tab root instead of parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.lotto_tab_layout, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottoTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a wrong root type throws ClassCastException before
      // any ID is checked. id is not yet assigned here, but it is always set before every break
      // below, so the error path always has a value.
      LinearLayout gameOfferButton = (LinearLayout) rootView;

      // Lookups run in order, icon then title; a missing icon means title is never checked.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LottoTabLayoutBinding((LinearLayout) rootView, gameOfferButton, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
