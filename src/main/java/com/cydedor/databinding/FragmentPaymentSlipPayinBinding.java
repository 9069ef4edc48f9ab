/*
 * Binds the fragment_payment_slip_payin layout, a ScrollView holding the slip image and the
 * receiver and terms texts. inflate builds the tree, then bind checks the three children in order
 * and builds the instance, or throws naming the first absent one.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class FragmentPaymentSlipPayinBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ScrollView, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView paymentSlip;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView terms;

  /**
   * Reached only from bind after all three lookups returned non-null views.
   */
  private FragmentPaymentSlipPayinBinding(@NonNull ScrollView rootView,
      @NonNull ImageView paymentSlip, @NonNull TextView receiver, @NonNull TextView terms) {
    this.rootView = rootView;
    this.paymentSlip = paymentSlip;
    this.receiver = receiver;
    this.terms = terms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSlipPayinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params come from a parent, and the caller attaches the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSlipPayinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root itself; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_payment_slip_payin, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSlipPayinBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error: if receiver and terms are both absent, receiver is checked
      // first and its name is reported.
      id = R.id.payment_slip;
      ImageView paymentSlip = ViewBindings.findChildViewById(rootView, id);
      if (paymentSlip == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      return new FragmentPaymentSlipPayinBinding((ScrollView) rootView, paymentSlip, receiver,
          terms);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
