/*
 * Binds the item_bet_limit_history layout, a LinearLayout root with eight TextViews: amount,
 * period, status and valid-to, each with a label and a value. inflate creates the view tree and
 * forwards its root to bind. bind resolves all eight ids one by one and builds the holder through
 * the private constructor. Any single missing id ends binding with a NullPointerException naming
 * it, so callers never get a binding with some fields unset.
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

public final class ItemBetLimitHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView periodValue;

  /**
   * Bound from the id preiod_label exactly as written; the layout must declare that id, or bind
   * throws naming it.
   */
  @NonNull
  public final TextView preiodLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView validToLabel;

  @NonNull
  public final TextView validToValue;

  /**
   * The argument order matches the order in which bind finds the views. All eight are TextViews,
   * so swapping two arguments would still compile but show text in the wrong view.
   */
  private ItemBetLimitHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountLabel, @NonNull TextView amountValue, @NonNull TextView periodValue,
      @NonNull TextView preiodLabel, @NonNull TextView statusLabel, @NonNull TextView statusValue,
      @NonNull TextView validToLabel, @NonNull TextView validToValue) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.amountValue = amountValue;
    this.periodValue = periodValue;
    this.preiodLabel = preiodLabel;
    this.statusLabel = statusLabel;
    this.statusValue = statusValue;
    this.validToLabel = validToLabel;
    this.validToValue = validToValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetLimitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetLimitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, and parent, when present, only
    // supplies layout params. Attaching is done next by addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_bet_limit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetLimitHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that cannot be found.
    int id;
    // Eight lookups run in a fixed order, and the first null stops the rest. For example, if the
    // first four views are found but status_label is missing, id ends as R.id.status_label and
    // status_value, valid_to_label and valid_to_value are never searched.
    missingId: {
      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_value;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.period_value;
      TextView periodValue = ViewBindings.findChildViewById(rootView, id);
      if (periodValue == null) {
        break missingId;
      }

      id = R.id.preiod_label;
      TextView preiodLabel = ViewBindings.findChildViewById(rootView, id);
      if (preiodLabel == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.valid_to_label;
      TextView validToLabel = ViewBindings.findChildViewById(rootView, id);
      if (validToLabel == null) {
        break missingId;
      }

      id = R.id.valid_to_value;
      TextView validToValue = ViewBindings.findChildViewById(rootView, id);
      if (validToValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // every lookup has succeeded.
      return new ItemBetLimitHistoryBinding((LinearLayout) rootView, amountLabel, amountValue,
          periodValue, preiodLabel, statusLabel, statusValue, validToLabel, validToValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
