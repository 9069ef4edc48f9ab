/*
 * Binds the rating bar and its title from the form_rating_cmp layout, whose views are inflated
 * straight into a caller-supplied parent that then acts as the root. bind takes any View and
 * requires both children, checking the rating bar first.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class FormRatingCmpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RatingBar bcFormRating;

  @NonNull
  public final AppCompatTextView bcFormRatingTitle;

  private FormRatingCmpBinding(@NonNull View rootView, @NonNull RatingBar bcFormRating,
      @NonNull AppCompatTextView bcFormRatingTitle) {
    this.rootView = rootView;
    this.bcFormRating = bcFormRating;
    this.bcFormRatingTitle = bcFormRatingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRatingCmpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with message parent, since parent becomes the root passed
    // to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the layout to parent, so no
    // separate addView is needed.
    inflater.inflate(R.layout.form_rating_cmp, parent);
    return bind(parent);
  }

  @NonNull
  public static FormRatingCmpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bc_form_rating;
      RatingBar bcFormRating = ViewBindings.findChildViewById(rootView, id);
      if (bcFormRating == null) {
        break missingId;
      }

      id = R.id.bc_form_rating_title;
      AppCompatTextView bcFormRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bcFormRatingTitle == null) {
        break missingId;
      }

      return new FormRatingCmpBinding(rootView, bcFormRating, bcFormRatingTitle);
    }
    // Example: if bc_form_rating exists but bc_form_rating_title does not, id holds
    // R.id.bc_form_rating_title and the message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
