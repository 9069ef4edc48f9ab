/*
 * Gives typed access to a payment form layout: text fields with their input holders, check boxes,
 * a spinner, buttons, text views and one nested binding for an included bonus chooser. Both
 * inflate overloads funnel into bind. bind resolves the thirteen children in declaration order and
 * hands them, with the root, to the private constructor, so a binding exists only when every
 * lookup succeeds. The included section is the one child stored as its own binding rather than as
 * a view, so its inner views are reached through bonusHolder's fields.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class FragmentMasterCardPayinBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox acceptTerms;

  @NonNull
  public final Button additionalAction;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextInputLayout amountHolder;

  /**
   * Holds a nested binding rather than a view; bind builds it from the view found under the bonus
   * holder id.
   */
  @NonNull
  public final IncludeBonusChooserBinding bonusHolder;

  @NonNull
  public final EditText cvv;

  @NonNull
  public final TextInputLayout cvvHolder;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final CheckBox saveCard;

  @NonNull
  public final Spinner savedCardsChooser;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView terms;

  private FragmentMasterCardPayinBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox acceptTerms, @NonNull Button additionalAction, @NonNull EditText amount,
      @NonNull TextInputLayout amountHolder, @NonNull IncludeBonusChooserBinding bonusHolder,
      @NonNull EditText cvv, @NonNull TextInputLayout cvvHolder, @NonNull ImageView icon,
      @NonNull TextView paymentInfo, @NonNull CheckBox saveCard,
      @NonNull Spinner savedCardsChooser, @NonNull Button submit, @NonNull TextView terms) {
    this.rootView = rootView;
    this.acceptTerms = acceptTerms;
    this.additionalAction = additionalAction;
    this.amount = amount;
    this.amountHolder = amountHolder;
    this.bonusHolder = bonusHolder;
    this.cvv = cvv;
    this.cvvHolder = cvvHolder;
    this.icon = icon;
    this.paymentInfo = paymentInfo;
    this.saveCard = saveCard;
    this.savedCardsChooser = savedCardsChooser;
    this.submit = submit;
    this.terms = terms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterCardPayinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterCardPayinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the parent contributes only its layout parameters.
    // With attachToParent true, the root is added to the parent by hand, and a null parent then
    // fails on the addView call.
    View root = inflater.inflate(R.layout.fragment_master_card_payin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterCardPayinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accept_terms;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root view itself, so only views nested inside the root can satisfy these lookups.
      CheckBox acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

      id = R.id.additional_action;
      Button additionalAction = ViewBindings.findChildViewById(rootView, id);
      if (additionalAction == null) {
        break missingId;
      }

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

      id = R.id.bonus_holder;
      // The include is first found as a plain View so that a missing id still leaves through the
      // labeled block with its name. Only then is it passed to IncludeBonusChooserBinding.bind,
      // and any exception from that call propagates before the remaining ids are checked.
      View bonusHolder = ViewBindings.findChildViewById(rootView, id);
      if (bonusHolder == null) {
        break missingId;
      }
      IncludeBonusChooserBinding bindingBonusHolder = IncludeBonusChooserBinding.bind(bonusHolder);

      id = R.id.cvv;
      EditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.cvv_holder;
      TextInputLayout cvvHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvvHolder == null) {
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

      id = R.id.save_card;
      CheckBox saveCard = ViewBindings.findChildViewById(rootView, id);
      if (saveCard == null) {
        break missingId;
      }

      id = R.id.saved_cards_chooser;
      Spinner savedCardsChooser = ViewBindings.findChildViewById(rootView, id);
      if (savedCardsChooser == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws. Because lookups stop at the first gap,
      // a layout lacking both cvv and submit reports only cvv; the submit gap surfaces once cvv is
      // present again.
      return new FragmentMasterCardPayinBinding((ScrollView) rootView, acceptTerms,
          additionalAction, amount, amountHolder, bindingBonusHolder, cvv, cvvHolder, icon,
          paymentInfo, saveCard, savedCardsChooser, submit, terms);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message ends
    // with something like id/cvv and tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
