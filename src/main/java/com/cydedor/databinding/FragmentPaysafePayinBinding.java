/*
 * Binds the fragment_paysafe_payin layout: amount and CVV inputs with their TextInputLayout
 * holders, a saved-cards Spinner, save-card and accept-terms CheckBoxes, two buttons and the info,
 * terms and icon views. inflate builds the LinearLayout tree and passes it to bind. bind resolves
 * every child in a fixed order and builds the instance through the private constructor only when
 * all were found. Otherwise it throws a NullPointerException naming the first id it could not
 * find, so no binding exists with a partial set of views.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class FragmentPaysafePayinBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout, so a tree with a different
   * root fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox acceptTerms;

  @NonNull
  public final Button additionalAction;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextInputLayout amountHolder;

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

  /**
   * Required like every other field; a layout variant without the saved-cards Spinner cannot be
   * bound by this class.
   */
  @NonNull
  public final Spinner savedCardsChooser;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView terms;

  /**
   * Private so that instances come only from bind, which guarantees that all twelve view arguments
   * are non-null.
   */
  private FragmentPaysafePayinBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox acceptTerms, @NonNull Button additionalAction, @NonNull EditText amount,
      @NonNull TextInputLayout amountHolder, @NonNull EditText cvv,
      @NonNull TextInputLayout cvvHolder, @NonNull ImageView icon, @NonNull TextView paymentInfo,
      @NonNull CheckBox saveCard, @NonNull Spinner savedCardsChooser, @NonNull Button submit,
      @NonNull TextView terms) {
    this.rootView = rootView;
    this.acceptTerms = acceptTerms;
    this.additionalAction = additionalAction;
    this.amount = amount;
    this.amountHolder = amountHolder;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaysafePayinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so XML layout params on the root are dropped and the caller is
    // responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaysafePayinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself instead of the parent; the parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.fragment_paysafe_payin, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaysafePayinBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order listed, and id is set first each time. If both cvv and
      // saved_cards_chooser are missing, cvv's name is thrown, because it is checked earlier.
      id = R.id.accept_terms;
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

      // The root cast is the last step, so missing children are reported before a wrong root type
      // would surface.
      return new FragmentPaysafePayinBinding((LinearLayout) rootView, acceptTerms, additionalAction,
          amount, amountHolder, cvv, cvvHolder, icon, paymentInfo, saveCard, savedCardsChooser,
          submit, terms);
    }
    // Only a break reaches here, with id equal to the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, so the crash points at the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
