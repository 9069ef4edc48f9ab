/*
 * Wraps a lotto row layout rooted in a LinearLayout and exposes five ball TextViews, a name
 * TextView and lottoGame. lottoGame is the root itself rather than a found child. The two inflate
 * overloads end in bind. bind looks up ball1 through ball5 in order, then casts the root, then
 * looks up name. The first absent child stops the lookup with a NullPointerException naming its
 * ID.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class LottoGameViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ball1 to ball5 are five separate fields with no array or list, so code touching every ball
   * must name each one.
   */
  @NonNull
  public final TextView ball1;

  @NonNull
  public final TextView ball2;

  @NonNull
  public final TextView ball3;

  @NonNull
  public final TextView ball4;

  @NonNull
  public final TextView ball5;

  /**
   * lottoGame and getRoot return the same LinearLayout instance, because bind casts the root for
   * both.
   */
  @NonNull
  public final LinearLayout lottoGame;

  @NonNull
  public final TextView name;

  private LottoGameViewBinding(@NonNull LinearLayout rootView, @NonNull TextView ball1,
      @NonNull TextView ball2, @NonNull TextView ball3, @NonNull TextView ball4,
      @NonNull TextView ball5, @NonNull LinearLayout lottoGame, @NonNull TextView name) {
    this.rootView = rootView;
    this.ball1 = ball1;
    this.ball2 = ball2;
    this.ball3 = ball3;
    this.ball4 = ball4;
    this.ball5 = ball5;
    this.lottoGame = lottoGame;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottoGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottoGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is the LinearLayout root; the separate
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.lotto_game_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottoGameViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break from this block reports the failing child; if ball3
    // is missing, id is R.id.ball3 and ball4, ball5 and name are never checked.
    missingId: {
      id = R.id.ball1;
      TextView ball1 = ViewBindings.findChildViewById(rootView, id);
      if (ball1 == null) {
        break missingId;
      }

      id = R.id.ball2;
      TextView ball2 = ViewBindings.findChildViewById(rootView, id);
      if (ball2 == null) {
        break missingId;
      }

      id = R.id.ball3;
      TextView ball3 = ViewBindings.findChildViewById(rootView, id);
      if (ball3 == null) {
        break missingId;
      }

      id = R.id.ball4;
      TextView ball4 = ViewBindings.findChildViewById(rootView, id);
      if (ball4 == null) {
        break missingId;
      }

      id = R.id.ball5;
      TextView ball5 = ViewBindings.findChildViewById(rootView, id);
      if (ball5 == null) {
        break missingId;
      }

      // No lookup is needed because the root carries this ID; a non-LinearLayout root throws
      // ClassCastException here, after the five balls were found but before name is checked.
      LinearLayout lottoGame = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new LottoGameViewBinding((LinearLayout) rootView, ball1, ball2, ball3, ball4, ball5,
          lottoGame, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
