/*
 * Gives typed access to the views of the fragment_ipay_payin layout, including its input fields,
 * check box and continue button. Either inflate overload builds the tree and forwards it to bind,
 * and bind may also be called on a tree inflated elsewhere. The root itself fills the container
 * field, and eight more ids are resolved in order. The first absent id aborts construction with a
 * NullPointerException.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class FragmentIpayPayinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; there is no separate lookup for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final Button continuePayment;

  @NonNull
  public final EditText emoneyPin;

  @NonNull
  public final TextView ipayAdditionalInfo;

  @NonNull
  public final EditText lastThreeDigits;

  @NonNull
  public final CheckBox notRobot;

  @NonNull
  public final EditText payinAmount;

  @NonNull
  public final LinearLayout warning;

  private FragmentIpayPayinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RelativeLayout content, @NonNull Button continuePayment,
      @NonNull EditText emoneyPin, @NonNull TextView ipayAdditionalInfo,
      @NonNull EditText lastThreeDigits, @NonNull CheckBox notRobot,
      @NonNull EditText payinAmount, @NonNull LinearLayout warning) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.continuePayment = continuePayment;
    this.emoneyPin = emoneyPin;
    this.ipayAdditionalInfo = ipayAdditionalInfo;
    this.lastThreeDigits = lastThreeDigits;
    this.notRobot = notRobot;
    this.payinAmount = payinAmount;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpayPayinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpayPayinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand when requested, with parent, if given,
    // supplying layout parameters during inflation; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_ipay_payin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpayPayinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is first set, so a root that is not a
      // LinearLayout throws a ClassCastException here instead of reaching the missing-view path.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.content;
      // findChildViewById is generic, so each assignment casts to the declared type; a view whose
      // id matches but whose class differs fails with a ClassCastException, not the missing-view
      // error.
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continue_payment;
      Button continuePayment = ViewBindings.findChildViewById(rootView, id);
      if (continuePayment == null) {
        break missingId;
      }

      id = R.id.emoney_pin;
      EditText emoneyPin = ViewBindings.findChildViewById(rootView, id);
      if (emoneyPin == null) {
        break missingId;
      }

      id = R.id.ipay_additional_info;
      TextView ipayAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (ipayAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.last_three_digits;
      EditText lastThreeDigits = ViewBindings.findChildViewById(rootView, id);
      if (lastThreeDigits == null) {
        break missingId;
      }

      id = R.id.not_robot;
      CheckBox notRobot = ViewBindings.findChildViewById(rootView, id);
      if (notRobot == null) {
        break missingId;
      }

      id = R.id.payin_amount;
      EditText payinAmount = ViewBindings.findChildViewById(rootView, id);
      if (payinAmount == null) {
        break missingId;
      }

      // warning is the eighth and final lookup. If it alone is absent, the seven earlier views
      // were found but are discarded, and id names R.id.warning in the message.
      id = R.id.warning;
      LinearLayout warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new FragmentIpayPayinBinding((LinearLayout) rootView, container, content,
          continuePayment, emoneyPin, ipayAdditionalInfo, lastThreeDigits, notRobot, payinAmount,
          warning);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception text
    // shows the id's entry name as used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
