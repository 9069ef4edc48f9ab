/*
 * Holds the code layout's views: a LinearLayout root with a code text, an icon, a text named min
 * and a payment info text. bind looks up the four views in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Both inflate overloads route the
 * inflated root through bind.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class FragmentCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView paymentInfo;

  /**
   * Private; bind calls it only once all four lookups have returned non-null views.
   */
  private FragmentCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull ImageView icon, @NonNull TextView min, @NonNull TextView paymentInfo) {
    this.rootView = rootView;
    this.code = code;
    this.icon = icon;
    this.min = min;
    this.paymentInfo = paymentInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; a true attachToParent needs a non-null
    // parent for addView below.
    View root = inflater.inflate(R.layout.fragment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id. If code and icon are found but min is not, the break leaves
    // R.id.min here, and that name appears in the message.
    int id;
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.payment_info;
      TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a root of the wrong type with all children
      // present fails with ClassCastException.
      return new FragmentCodeBinding((LinearLayout) rootView, code, icon, min, paymentInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
