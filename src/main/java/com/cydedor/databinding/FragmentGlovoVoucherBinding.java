/*
 * Binds the fragment_glovo_voucher layout, rooted in a ScrollView, exposing its code input, icon,
 * min and payment_info texts and submit button as fields. inflate hands the inflated root to bind.
 * bind looks up five children by id and throws a NullPointerException naming the first absent one.
 * container is the root itself.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class FragmentGlovoVoucherBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final Button submit;

  private FragmentGlovoVoucherBinding(@NonNull ScrollView rootView, @NonNull EditText code,
      @NonNull ScrollView container, @NonNull ImageView icon, @NonNull TextView min,
      @NonNull TextView paymentInfo, @NonNull Button submit) {
    this.rootView = rootView;
    this.code = code;
    this.container = container;
    this.icon = icon;
    this.min = min;
    this.paymentInfo = paymentInfo;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlovoVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlovoVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; a non-null parent is still needed when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_glovo_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlovoVoucherBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout without min finds code and icon, then breaks with id set to R.id.min,
    // and the error names that resource.
    missingId: {
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by id. A root that is not a ScrollView passes the code
      // check and then throws ClassCastException here.
      ScrollView container = (ScrollView) rootView;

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

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new FragmentGlovoVoucherBinding((ScrollView) rootView, code, container, icon, min,
          paymentInfo, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
