/*
 * Holds the card pay-in layout's views: a ScrollView root around a container, an amount field with
 * its label and input layout, a terms checkbox and text, a continue button, an info text and three
 * images. Both inflate overloads route the inflated root through bind. bind looks up all eleven
 * children by id in a fixed order and throws a NullPointerException naming the first one missing.
 * Only after every lookup succeeds does it cast the root to ScrollView.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class FragmentCardPayinBinding implements ViewBinding {
  /**
   * The ScrollView root, which is a different view from container.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox acceptTerms;

  @NonNull
  public final TextInputLayout amountLayout;

  /**
   * Found by id as a child, so unlike the RelativeLayout-rooted bindings, this is not the same
   * object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button continuePayment;

  @NonNull
  public final TextView germaniaPayoutInfo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final TextView inputAmountLabel;

  @NonNull
  public final ImageView masterCard;

  @NonNull
  public final TextView terms;

  @NonNull
  public final ImageView verifiedByVisa;

  /**
   * Private, so only bind constructs it, after each argument was found non-null.
   */
  private FragmentCardPayinBinding(@NonNull ScrollView rootView, @NonNull CheckBox acceptTerms,
      @NonNull TextInputLayout amountLayout, @NonNull RelativeLayout container,
      @NonNull Button continuePayment, @NonNull TextView germaniaPayoutInfo, @NonNull ImageView icon,
      @NonNull EditText inputAmount, @NonNull TextView inputAmountLabel, @NonNull ImageView masterCard,
      @NonNull TextView terms, @NonNull ImageView verifiedByVisa) {
    this.rootView = rootView;
    this.acceptTerms = acceptTerms;
    this.amountLayout = amountLayout;
    this.container = container;
    this.continuePayment = continuePayment;
    this.germaniaPayoutInfo = germaniaPayoutInfo;
    this.icon = icon;
    this.inputAmount = inputAmount;
    this.inputAmountLabel = inputAmountLabel;
    this.masterCard = masterCard;
    this.terms = terms;
    this.verifiedByVisa = verifiedByVisa;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardPayinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardPayinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching, if requested, happens in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_card_payin, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardPayinBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress. If accept_terms is present but amount_layout is
    // absent, the break leaves R.id.amount_layout here, and the message names it.
    int id;
    missingId: {
      id = R.id.accept_terms;
      CheckBox acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      // Container is a required child, so a layout lacking R.id.container fails here like any
      // other missing view.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.continue_payment;
      Button continuePayment = ViewBindings.findChildViewById(rootView, id);
      if (continuePayment == null) {
        break missingId;
      }

      id = R.id.germania_payout_info;
      TextView germaniaPayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (germaniaPayoutInfo == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_amount_label;
      TextView inputAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputAmountLabel == null) {
        break missingId;
      }

      id = R.id.master_card;
      ImageView masterCard = ViewBindings.findChildViewById(rootView, id);
      if (masterCard == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.verified_by_visa;
      ImageView verifiedByVisa = ViewBindings.findChildViewById(rootView, id);
      if (verifiedByVisa == null) {
        break missingId;
      }

      // The only cast of rootView happens here, after all lookups. A root that is not a
      // ScrollView, with every child present, therefore throws ClassCastException rather than
      // NullPointerException.
      return new FragmentCardPayinBinding((ScrollView) rootView, acceptTerms, amountLayout,
          container, continuePayment, germaniaPayoutInfo, icon, inputAmount, inputAmountLabel,
          masterCard, terms, verifiedByVisa);
    }
    // Resolves the numeric id to its resource name for the unchecked exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
