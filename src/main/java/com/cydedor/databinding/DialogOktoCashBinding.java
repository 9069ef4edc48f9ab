/*
 * Binds the dialog_okto_cash layout, a NestedScrollView root holding two image views and three
 * text views, to typed fields. bind resolves five child ids in a fixed order. It either returns a
 * binding whose fields are all non-null or throws naming the first missing id.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class DialogOktoCashBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView epayImage;

  @NonNull
  public final TextView epayTitle;

  /**
   * epayTitleLong has its own id and lookup, distinct from epayTitle, so both must exist in the
   * layout.
   */
  @NonNull
  public final TextView epayTitleLong;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private DialogOktoCashBinding(@NonNull NestedScrollView rootView, @NonNull ImageView epayImage,
      @NonNull TextView epayTitle, @NonNull TextView epayTitleLong, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.epayImage = epayImage;
    this.epayTitle = epayTitle;
    this.epayTitleLong = epayTitleLong;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOktoCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOktoCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater. addView below does it only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_okto_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOktoCashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: epay_image, epay_title, epay_title_long, image, title. If several
    // views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.epay_image;
      ImageView epayImage = ViewBindings.findChildViewById(rootView, id);
      if (epayImage == null) {
        break missingId;
      }

      id = R.id.epay_title;
      TextView epayTitle = ViewBindings.findChildViewById(rootView, id);
      if (epayTitle == null) {
        break missingId;
      }

      id = R.id.epay_title_long;
      TextView epayTitleLong = ViewBindings.findChildViewById(rootView, id);
      if (epayTitleLong == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root element to be a NestedScrollView. The children found above may sit
      // at any depth below it.
      return new DialogOktoCashBinding((NestedScrollView) rootView, epayImage, epayTitle,
          epayTitleLong, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
