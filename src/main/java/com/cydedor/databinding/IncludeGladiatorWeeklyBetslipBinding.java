/*
 * Binds the include_gladiator_weekly_betslip layout, a LinearLayout root holding one required
 * TextView with id index. bind looks that view up and throws a NullPointerException naming it if
 * it is absent. The root itself is cast only when the binding is built.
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

public final class IncludeGladiatorWeeklyBetslipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView index;

  /**
   * Called only from bind, after index has been found.
   */
  private IncludeGladiatorWeeklyBetslipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView index) {
    this.rootView = rootView;
    this.index = index;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGladiatorWeeklyBetslipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGladiatorWeeklyBetslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_gladiator_weekly_betslip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGladiatorWeeklyBetslipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.index;
      // A view with this id that is not a TextView throws ClassCastException here.
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type shows up as ClassCastException
      // only once index has been found.
      return new IncludeGladiatorWeeklyBetslipBinding((LinearLayout) rootView, index);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
