/*
 * Wraps a ConstraintLayout-rooted layout holding two ImageViews, four FrameLayouts and three
 * Buttons, each found by ID. Both inflate overloads call bind on the inflated root, so inflating
 * and wrapping an existing view yield the same object. bind requires all nine children and looks
 * them up in a fixed order: girl, header, inner_left_view, inner_right_view, left_card_holder,
 * left_card_play, right_card_holder, right_card_play, stop. The first one absent ends the lookup
 * and produces a NullPointerException carrying its resource name, so later children are never
 * checked once one fails.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class LayoutCardPairShuffleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView girl;

  @NonNull
  public final ImageView header;

  @NonNull
  public final FrameLayout innerLeftView;

  @NonNull
  public final FrameLayout innerRightView;

  @NonNull
  public final FrameLayout leftCardHolder;

  @NonNull
  public final Button leftCardPlay;

  @NonNull
  public final FrameLayout rightCardHolder;

  @NonNull
  public final Button rightCardPlay;

  @NonNull
  public final Button stop;

  /**
   * Arguments are matched by position; several share a type (four FrameLayouts, three Buttons), so
   * swapping two of them compiles silently but wires the wrong views, and bind must pass them in
   * exactly this order.
   */
  private LayoutCardPairShuffleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView girl,
      @NonNull ImageView header, @NonNull FrameLayout innerLeftView,
      @NonNull FrameLayout innerRightView, @NonNull FrameLayout leftCardHolder,
      @NonNull Button leftCardPlay, @NonNull FrameLayout rightCardHolder,
      @NonNull Button rightCardPlay, @NonNull Button stop) {
    this.rootView = rootView;
    this.girl = girl;
    this.header = header;
    this.innerLeftView = innerLeftView;
    this.innerRightView = innerRightView;
    this.leftCardHolder = leftCardHolder;
    this.leftCardPlay = leftCardPlay;
    this.rightCardHolder = rightCardHolder;
    this.rightCardPlay = rightCardPlay;
    this.stop = stop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardPairShuffleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller places getRoot into a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardPairShuffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent gives the root the parent's layout params
    // while still returning the root for bind.
    View root = inflater.inflate(R.layout.layout_card_pair_shuffle, parent, false);
    // Attaching is a separate step; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardPairShuffleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this block when the view is absent; for example,
    // a missing stop button leaves id equal to R.id.stop, and all eight earlier views are
    // discarded.
    missingId: {
      id = R.id.girl;
      ImageView girl = ViewBindings.findChildViewById(rootView, id);
      if (girl == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inner_left_view;
      FrameLayout innerLeftView = ViewBindings.findChildViewById(rootView, id);
      if (innerLeftView == null) {
        break missingId;
      }

      id = R.id.inner_right_view;
      FrameLayout innerRightView = ViewBindings.findChildViewById(rootView, id);
      if (innerRightView == null) {
        break missingId;
      }

      id = R.id.left_card_holder;
      FrameLayout leftCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (leftCardHolder == null) {
        break missingId;
      }

      id = R.id.left_card_play;
      Button leftCardPlay = ViewBindings.findChildViewById(rootView, id);
      if (leftCardPlay == null) {
        break missingId;
      }

      id = R.id.right_card_holder;
      FrameLayout rightCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (rightCardHolder == null) {
        break missingId;
      }

      id = R.id.right_card_play;
      Button rightCardPlay = ViewBindings.findChildViewById(rootView, id);
      if (rightCardPlay == null) {
        break missingId;
      }

      id = R.id.stop;
      Button stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // nine children were found.
      return new LayoutCardPairShuffleBinding((ConstraintLayout) rootView, girl, header,
          innerLeftView, innerRightView, leftCardHolder, leftCardPlay, rightCardHolder,
          rightCardPlay, stop);
    }
    // getResourceName turns the failing numeric ID into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
