/*
 * Binds the item_match_preview_upcomming layout: a ConstraintLayout root holding a Button, a
 * Guideline, two SearchableTextViews and three ImageViews. Several IDs match the ones in the
 * item_match_preview binding (favourite, guideline, home, pbp, stream, visitor). This binding has
 * no result, count or server fields and adds an icon view. inflate builds the view tree and hands
 * it to bind, which either returns a binding with all seven fields set or throws.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.common.views.SearchableTextView;

/**
 * home and visitor share a type, as do icon, pbp and stream. Only the argument order in bind links
 * each of these fields to its ID.
 */
public final class ItemMatchPreviewUpcommingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button favourite;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SearchableTextView home;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView pbp;

  @NonNull
  public final ImageView stream;

  @NonNull
  public final SearchableTextView visitor;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private ItemMatchPreviewUpcommingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button favourite, @NonNull Guideline guideline, @NonNull SearchableTextView home,
      @NonNull ImageView icon, @NonNull ImageView pbp, @NonNull ImageView stream,
      @NonNull SearchableTextView visitor) {
    this.rootView = rootView;
    this.favourite = favourite;
    this.guideline = guideline;
    this.home = home;
    this.icon = icon;
    this.pbp = pbp;
    this.stream = stream;
    this.visitor = visitor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no parent layout params.
   */
  @NonNull
  public static ItemMatchPreviewUpcommingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchPreviewUpcommingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by LayoutInflater here. Attaching is done by hand below so that
    // bind gets the inflated root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_preview_upcomming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchPreviewUpcommingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run favourite, guideline, home, icon, pbp, stream, visitor. If favourite exists but
      // guideline is absent, guideline is reported even when later views are missing too.
      id = R.id.favourite;
      Button favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.home;
      SearchableTextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pbp;
      ImageView pbp = ViewBindings.findChildViewById(rootView, id);
      if (pbp == null) {
        break missingId;
      }

      id = R.id.stream;
      ImageView stream = ViewBindings.findChildViewById(rootView, id);
      if (stream == null) {
        break missingId;
      }

      id = R.id.visitor;
      SearchableTextView visitor = ViewBindings.findChildViewById(rootView, id);
      if (visitor == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a ConstraintLayout.
      return new ItemMatchPreviewUpcommingBinding((ConstraintLayout) rootView, favourite, guideline,
          home, icon, pbp, stream, visitor);
    }
    // id still holds the ID of the lookup that broke out of the block, and its resource name forms
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
