/*
 * Wraps a table-row layout rooted in a ConstraintLayout and exposes two TextViews, numberOfBalls
 * and quota, found by ID. Both inflate overloads call bind on the inflated root. bind checks
 * number_of_balls before quota and throws NullPointerException naming the first one missing.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class LottoQuotaTableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView numberOfBalls;

  @NonNull
  public final TextView quota;

  private LottoQuotaTableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView numberOfBalls, @NonNull TextView quota) {
    this.rootView = rootView;
    this.numberOfBalls = numberOfBalls;
    this.quota = quota;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottoQuotaTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the row gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottoQuotaTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with a real parent keeps the returned view as the row root for bind while still
    // using the parent's layout params.
    View root = inflater.inflate(R.layout.lotto_quota_table_item, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottoQuotaTableItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks here with id holding its ID; if number_of_balls is absent, quota is
    // never checked.
    missingId: {
      id = R.id.number_of_balls;
      // The field numberOfBalls maps to the ID number_of_balls; both names must change together.
      TextView numberOfBalls = ViewBindings.findChildViewById(rootView, id);
      if (numberOfBalls == null) {
        break missingId;
      }

      id = R.id.quota;
      TextView quota = ViewBindings.findChildViewById(rootView, id);
      if (quota == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a ConstraintLayout.
      return new LottoQuotaTableItemBinding((ConstraintLayout) rootView, numberOfBalls, quota);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
