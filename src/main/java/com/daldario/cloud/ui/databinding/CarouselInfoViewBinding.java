/*
 * Binds the icon and text views of carousel_info_view into typed fields. inflate puts the layout's
 * views directly into the given parent and then bind searches that parent, so the binding's root
 * is the parent itself rather than a separate view.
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

import java.util.Objects;

public final class CarouselInfoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView crInfoIcon;

  @NonNull
  public final ChatTextView crInfoText;

  private CarouselInfoViewBinding(@NonNull View rootView, @NonNull ImageView crInfoIcon,
      @NonNull ChatTextView crInfoText) {
    this.rootView = rootView;
    this.crInfoIcon = crInfoIcon;
    this.crInfoText = crInfoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached to a parent, so a null parent is rejected at once with a
    // NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.carousel_info_view, parent);
    // The two-argument inflate attaches the new views to parent, so the parent holds them and is
    // passed on as the root.
    return bind(parent);
  }

  @NonNull
  public static CarouselInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If the icon is missing, the text view is never looked up and the message names the icon's
    // id.
    missingId: {
      id = R.id.cr_info_icon;
      ImageView crInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (crInfoIcon == null) {
        break missingId;
      }

      id = R.id.cr_info_text;
      ChatTextView crInfoText = ViewBindings.findChildViewById(rootView, id);
      if (crInfoText == null) {
        break missingId;
      }

      return new CarouselInfoViewBinding(rootView, crInfoIcon, crInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
