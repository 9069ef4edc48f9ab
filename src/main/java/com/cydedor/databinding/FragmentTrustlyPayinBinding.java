/*
 * Binds the Trustly pay-in fragment layout: a ScrollView root, also exposed as container, holding
 * an amount EditText, its TextInputLayout, an icon, three TextViews and a submit Button. inflate
 * builds and optionally attaches the view. bind then resolves each child by id in declaration
 * order, stops at the first absent one and throws with its resource name. The binding is created
 * only when all seven lookups succeed.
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

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class FragmentTrustlyPayinBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextInputLayout amountHolder;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView minimumPayinAmount;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final Button submit;

  private FragmentTrustlyPayinBinding(@NonNull ScrollView rootView, @NonNull EditText amount,
      @NonNull TextInputLayout amountHolder, @NonNull ScrollView container,
      @NonNull ImageView icon, @NonNull TextView info, @NonNull TextView minimumPayinAmount,
      @NonNull TextView paymentInfo, @NonNull Button submit) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountHolder = amountHolder;
    this.container = container;
    this.icon = icon;
    this.info = info;
    this.minimumPayinAmount = minimumPayinAmount;
    this.paymentInfo = paymentInfo;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrustlyPayinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrustlyPayinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives the inflated ScrollView, not the parent.
    View root = inflater.inflate(R.layout.fragment_trustly_payin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrustlyPayinBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name the resource.
    int missingId;
    // The order decides what is reported: if both info and submit are missing, info is checked
    // first, so the thrown message names info.
    missingId: {
      EditText amount = ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        missingId = R.id.amount;
        break missingId;
      }
      TextInputLayout amountHolder = ViewBindings.findChildViewById(rootView, R.id.amount_holder);
      if (amountHolder == null) {
        missingId = R.id.amount_holder;
        break missingId;
      }
      // container needs no lookup because it is the root itself; the cast sits after two lookups,
      // so a root of another type throws ClassCastException only once amount and amountHolder were
      // found.
      ScrollView container = (ScrollView) rootView;

      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        missingId = R.id.icon;
        break missingId;
      }
      TextView info = ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        missingId = R.id.info;
        break missingId;
      }
      TextView minimumPayinAmount = ViewBindings.findChildViewById(rootView, R.id.minimum_payin_amount);
      if (minimumPayinAmount == null) {
        missingId = R.id.minimum_payin_amount;
        break missingId;
      }
      TextView paymentInfo = ViewBindings.findChildViewById(rootView, R.id.payment_info);
      if (paymentInfo == null) {
        missingId = R.id.payment_info;
        break missingId;
      }
      // submit is the last check; reaching the return means every field about to be set is
      // non-null, matching the @NonNull annotations.
      Button submit = ViewBindings.findChildViewById(rootView, R.id.submit);
      if (submit == null) {
        missingId = R.id.submit;
        break missingId;
      }
      // The root is cast again for the rootView field, so rootView and container always refer to
      // the same ScrollView.
      return new FragmentTrustlyPayinBinding((ScrollView) rootView, amount, amountHolder, container,
          icon, info, minimumPayinAmount, paymentInfo, submit);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
