/*
 * Binds the fragment_payment_slip_variation_2 layout, whose root is a LinearLayout holding the
 * slip image and a terms text. inflate creates the tree and passes it to bind, which requires both
 * children and otherwise throws naming the missing one.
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

public final class FragmentPaymentSlipVariation2Binding implements ViewBinding {
  /**
   * Unlike the payin slip binding, this root is a LinearLayout, so bind rejects a
   * ScrollView-rooted tree with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paymentSlip;

  @NonNull
  public final TextView terms;

  private FragmentPaymentSlipVariation2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView paymentSlip, @NonNull TextView terms) {
    this.rootView = rootView;
    this.paymentSlip = paymentSlip;
    this.terms = terms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSlipVariation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSlipVariation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a supplied parent only provides layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_payment_slip_variation_2, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSlipVariation2Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.payment_slip;
      ImageView paymentSlip = ViewBindings.findChildViewById(rootView, id);
      if (paymentSlip == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a missing child is reported before a
      // wrong root type is.
      return new FragmentPaymentSlipVariation2Binding((LinearLayout) rootView, paymentSlip, terms);
    }
    // Reached only by a break; getResourceName turns id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
