/*
 * Binds the fragment_paystack layout: amount and new account number inputs, a banks button,
 * saved-account and new-account sections with their use-new and use-old texts, and the info, icon
 * and submit views. inflate builds the ScrollView tree and passes it to bind. bind resolves every
 * child in alphabetical id order, sets container to the root, and calls the private constructor
 * only if every lookup succeeded. Any missing child makes bind throw a NullPointerException with
 * that child's resource name, so a binding always carries all sixteen views.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class FragmentPaystackBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as container; bind casts it to ScrollView, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextInputLayout amountHolder;

  @NonNull
  public final TextInputLayout bankAccountWrapper;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final Button banks;

  /**
   * Filled from the root itself rather than by id, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  /**
   * Both newAccount and savedAccount must exist in the layout; bind requires each one and does not
   * choose between them.
   */
  @NonNull
  public final LinearLayout newAccount;

  @NonNull
  public final EditText newAccountNumber;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final LinearLayout savedAccount;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView useNew;

  @NonNull
  public final TextView useOld;

  /**
   * Reached only from bind after all fifteen lookups returned non-null views, which keeps every
   * field non-null.
   */
  private FragmentPaystackBinding(@NonNull ScrollView rootView, @NonNull TextView account,
      @NonNull EditText amount, @NonNull TextInputLayout amountHolder,
      @NonNull TextInputLayout bankAccountWrapper, @NonNull TextView bankName,
      @NonNull Button banks, @NonNull ScrollView container, @NonNull ImageView icon,
      @NonNull TextView info, @NonNull LinearLayout newAccount, @NonNull EditText newAccountNumber,
      @NonNull TextView paymentInfo, @NonNull LinearLayout savedAccount, @NonNull Button submit,
      @NonNull TextView useNew, @NonNull TextView useOld) {
    this.rootView = rootView;
    this.account = account;
    this.amount = amount;
    this.amountHolder = amountHolder;
    this.bankAccountWrapper = bankAccountWrapper;
    this.bankName = bankName;
    this.banks = banks;
    this.container = container;
    this.icon = icon;
    this.info = info;
    this.newAccount = newAccount;
    this.newAccountNumber = newAccountNumber;
    this.paymentInfo = paymentInfo;
    this.savedAccount = savedAccount;
    this.submit = submit;
    this.useNew = useNew;
    this.useOld = useOld;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaystackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so layout params from the XML root are not applied and
    // the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaystackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent; a supplied parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_paystack, parent, false);
    // A true flag with a null parent fails at addView, so the flag is only valid with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaystackBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is written before each lookup, so a break leaves it naming the failed view. If account
      // and use_old are both absent, account is reported because it is checked first.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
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

      id = R.id.bank_account_wrapper;
      TextInputLayout bankAccountWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountWrapper == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.banks;
      Button banks = ViewBindings.findChildViewById(rootView, id);
      if (banks == null) {
        break missingId;
      }

      // Reuses the root without a lookup and leaves id unchanged, so container can never be named
      // as missing.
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

      id = R.id.new_account;
      LinearLayout newAccount = ViewBindings.findChildViewById(rootView, id);
      if (newAccount == null) {
        break missingId;
      }

      id = R.id.new_account_number;
      EditText newAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (newAccountNumber == null) {
        break missingId;
      }

      id = R.id.payment_info;
      TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.saved_account;
      LinearLayout savedAccount = ViewBindings.findChildViewById(rootView, id);
      if (savedAccount == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.use_new;
      TextView useNew = ViewBindings.findChildViewById(rootView, id);
      if (useNew == null) {
        break missingId;
      }

      id = R.id.use_old;
      TextView useOld = ViewBindings.findChildViewById(rootView, id);
      if (useOld == null) {
        break missingId;
      }

      // The second cast of rootView matches the first one at container, so it cannot fail once
      // that step passed.
      return new FragmentPaystackBinding((ScrollView) rootView, account, amount, amountHolder,
          bankAccountWrapper, bankName, banks, container, icon, info, newAccount, newAccountNumber,
          paymentInfo, savedAccount, submit, useNew, useOld);
    }
    // Reached only through a break; resolves the stored id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required id fails here, at bind time, not on the first use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
