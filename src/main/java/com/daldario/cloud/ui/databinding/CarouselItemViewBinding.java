/*
 * Binds the six required views of the carousel_item_view layout into final fields, so callers use
 * them without their own lookups. inflate adds the layout's content straight into the caller's
 * parent and binds that parent, so getRoot returns the parent rather than a view of its own. bind
 * looks the views up by id in a fixed order and throws on the first one absent, naming its
 * resource. Only when all six are found does the private constructor run.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Objects;

public final class CarouselItemViewBinding implements ViewBinding {
  /**
   * A plain View, not cast to any layout type, because inflate passes in the caller's parent
   * whatever kind of ViewGroup it is.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cItemConstraint;

  @NonNull
  public final AppCompatTextView cItemDescription;

  @NonNull
  public final LinearLayout cItemOptionsContainer;

  @NonNull
  public final LinearLayout cItemTextContainer;

  @NonNull
  public final RoundedImageView cItemThumb;

  @NonNull
  public final AppCompatTextView cItemTitle;

  private CarouselItemViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cItemConstraint, @NonNull AppCompatTextView cItemDescription,
      @NonNull LinearLayout cItemOptionsContainer, @NonNull LinearLayout cItemTextContainer,
      @NonNull RoundedImageView cItemThumb, @NonNull AppCompatTextView cItemTitle) {
    this.rootView = rootView;
    this.cItemConstraint = cItemConstraint;
    this.cItemDescription = cItemDescription;
    this.cItemOptionsContainer = cItemOptionsContainer;
    this.cItemTextContainer = cItemTextContainer;
    this.cItemThumb = cItemThumb;
    this.cItemTitle = cItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused before inflating, because the layout can only be added into an existing
    // parent and bind then needs that parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.carousel_item_view, parent);
    // The search covers every child of the parent, including children it held before this call,
    // not only the ones just inflated.
    return bind(parent);
  }

  @NonNull
  public static CarouselItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If c_item_thumb is absent, the four views before it are found,
    // id stays at c_item_thumb, and c_item_title is never checked.
    missingId: {
      id = R.id.c_item_constraint;
      ConstraintLayout cItemConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cItemConstraint == null) {
        break missingId;
      }

      id = R.id.c_item_description;
      AppCompatTextView cItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (cItemDescription == null) {
        break missingId;
      }

      id = R.id.c_item_options_container;
      LinearLayout cItemOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cItemOptionsContainer == null) {
        break missingId;
      }

      id = R.id.c_item_text_container;
      LinearLayout cItemTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (cItemTextContainer == null) {
        break missingId;
      }

      id = R.id.c_item_thumb;
      RoundedImageView cItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (cItemThumb == null) {
        break missingId;
      }

      id = R.id.c_item_title;
      AppCompatTextView cItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cItemTitle == null) {
        break missingId;
      }

      return new CarouselItemViewBinding(rootView, cItemConstraint, cItemDescription,
          cItemOptionsContainer, cItemTextContainer, cItemThumb, cItemTitle);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
