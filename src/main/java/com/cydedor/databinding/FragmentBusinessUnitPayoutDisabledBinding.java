/*
 * Holds the disabled-payout layout's views: a LinearLayout root, which is also exposed as
 * container, and one info text. bind casts the root before looking up info. It then returns the
 * binding or throws a NullPointerException naming the info id.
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

public final class FragmentBusinessUnitPayoutDisabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView info;

  private FragmentBusinessUnitPayoutDisabledBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView info) {
    this.rootView = rootView;
    this.container = container;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessUnitPayoutDisabledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessUnitPayoutDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_business_unit_payout_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessUnitPayoutDisabledBinding bind(@NonNull View rootView) {
    // The cast comes first here, so a root of the wrong type fails with ClassCastException before
    // info is looked up.
    LinearLayout container = (LinearLayout) rootView;

    // Only one id can be missing, so its name is resolved at the single failure point inside the
    // block. The String shares its name with the label, which Java keeps in a separate namespace.
    String missingId;
    missingId: {
      TextView info = ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        missingId = rootView.getResources().getResourceName(R.id.info);
        break missingId;
      }

      return new FragmentBusinessUnitPayoutDisabledBinding((LinearLayout) rootView, container,
          info);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
