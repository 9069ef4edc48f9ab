/*
 * Gives typed access to the seven views of the fragment_safety_pay layout. Six of them are looked
 * up by id under a ScrollView root, and the seventh, container, is that root. A caller inflates
 * through inflate, or wraps an existing tree with bind, and then reads the public final fields.
 * bind either returns a binding in which every field is set or throws naming the first view it
 * could not find.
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

public final class FragmentSafetyPayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; container refers to the same object.
   */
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
  public final TextView paymentInfo;

  @NonNull
  public final Button submit;

  /**
   * Called only from bind once every lookup has succeeded, so no argument here is null.
   */
  private FragmentSafetyPayBinding(@NonNull ScrollView rootView, @NonNull EditText amount,
      @NonNull TextInputLayout amountHolder, @NonNull ScrollView container,
      @NonNull ImageView icon, @NonNull TextView info, @NonNull TextView paymentInfo,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountHolder = amountHolder;
    this.container = container;
    this.icon = icon;
    this.info = info;
    this.paymentInfo = paymentInfo;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params and no attaching.
   */
  @NonNull
  public static FragmentSafetyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it can shape the root's layout params without attaching
    // it. The manual addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_safety_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block replaces a nested if chain: each failed check jumps straight to the throw
    // below. The order of checks decides which id is reported when several views are missing. For
    // example, with both icon and submit absent, icon is reported because it is checked first.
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

      // The root doubles as the container, so there is no id lookup and no null check; a root of
      // another class fails this cast.
      ScrollView container = (ScrollView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.payment_info;
      TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.submit;
      // A view that has the submit id but is not a Button makes this assignment throw
      // ClassCastException, not break.
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new FragmentSafetyPayBinding((ScrollView) rootView, amount, amountHolder, container,
          icon, info, paymentInfo, submit);
    }
    // Only a break reaches here. The resource name read from id is the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
