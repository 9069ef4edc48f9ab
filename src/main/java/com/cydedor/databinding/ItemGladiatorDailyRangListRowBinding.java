/*
 * Binds the item_gladiator_daily_rang_list_row layout: a FrameLayout root and one FlowLayout child
 * exposed as betSlipContainer. Callers inflate the row or bind an existing one; either way bind
 * must find bet_slip_container before a binding is made.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

import org.apmem.tools.layouts.FlowLayout;

public final class ItemGladiatorDailyRangListRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlowLayout betSlipContainer;

  private ItemGladiatorDailyRangListRowBinding(@NonNull FrameLayout rootView,
      @NonNull FlowLayout betSlipContainer) {
    this.rootView = rootView;
    this.betSlipContainer = betSlipContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGladiatorDailyRangListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGladiatorDailyRangListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent true then adds it to parent,
    // which must not be null in that case.
    View root = inflater.inflate(R.layout.item_gladiator_daily_rang_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGladiatorDailyRangListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If the lookup returns null, control leaves the block early with id still set, and the code
    // after it reports that id by name.
    missingId: {
      id = R.id.bet_slip_container;
      FlowLayout betSlipContainer = ViewBindings.findChildViewById(rootView, id);
      if (betSlipContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemGladiatorDailyRangListRowBinding((FrameLayout) rootView, betSlipContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
