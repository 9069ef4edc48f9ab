/*
 * Gives typed access to the views of the fragment_ips layout: an EditText, a Material
 * TextInputLayout, an image, an info text and a submit button. The inflate overloads build the
 * tree and hand it to bind, which resolves five ids in order and constructs the binding only when
 * all of them are present.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class FragmentIpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  /**
   * Looked up by its own id, independently of amount, so both ids must be present for bind to
   * succeed.
   */
  @NonNull
  public final TextInputLayout amountHolder;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final Button submit;

  private FragmentIpsBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextInputLayout amountHolder, @NonNull ImageView icon,
      @NonNull TextView paymentInfo, @NonNull Button submit) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountHolder = amountHolder;
    this.icon = icon;
    this.paymentInfo = paymentInfo;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches manually when asked; a null parent with attachToParent true
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is amount, amount_holder, icon, payment_info, submit. Only the first absent id
    // is reported, so a layout missing several views reveals them one at a time.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_holder;
      TextInputLayout amountHolder = ViewBindings.findChildViewById(rootView, id);
      if (amountHolder == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      return new FragmentIpsBinding((LinearLayout) rootView, amount, amountHolder, icon,
          paymentInfo, submit);
    }
    // Example: if icon is absent, the first two lookups succeed, the third breaks out with id set
    // to R.id.icon, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
