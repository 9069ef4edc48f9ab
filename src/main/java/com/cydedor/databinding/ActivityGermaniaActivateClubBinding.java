/*
 * Binds the activity_germania_activate_club form layout, rooted in a LinearLayout, to 39 typed
 * fields so form code can read and configure inputs without repeated lookups. Twelve EditText
 * inputs each have a TextInputLayout field of the same name plus a Wrapper suffix. Alongside them
 * are four Spinners, four RadioButtons, two Buttons, three TextViews, a LinearLayout group and a
 * Toolbar. inflate builds the tree and delegates to bind, which resolves every child by ID before
 * calling the private constructor. A binding therefore either holds all 39 views or is never
 * created.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class ActivityGermaniaActivateClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bankAccount;

  /**
   * Bound separately from bankAccount; the same EditText-plus-Wrapper pairing repeats for each
   * text input below, and every one of those IDs must exist in the layout or bind fails.
   */
  @NonNull
  public final TextInputLayout bankAccountWrapper;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final TextInputLayout bankNameWrapper;

  /**
   * birthDate is a Button rather than an EditText and has no Wrapper companion, unlike the text
   * inputs around it.
   */
  @NonNull
  public final Button birthDate;

  /**
   * One of four Spinner fields; nothing in this class sets adapters or listeners on them, it only
   * exposes the views.
   */
  @NonNull
  public final Spinner countryChooser;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextInputLayout firstNameWrapper;

  @NonNull
  public final EditText identityCardCountry;

  @NonNull
  public final TextInputLayout identityCardCountryWrapper;

  @NonNull
  public final EditText identityCardMaker;

  @NonNull
  public final TextInputLayout identityCardMakerWrapper;

  @NonNull
  public final EditText identityCardNumber;

  @NonNull
  public final TextInputLayout identityCardNumberWrapper;

  @NonNull
  public final TextView identityType;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextInputLayout lastNameWrapper;

  @NonNull
  public final EditText oib;

  @NonNull
  public final TextInputLayout oibWrapper;

  @NonNull
  public final EditText originPlace;

  @NonNull
  public final TextInputLayout originPlaceWrapper;

  /**
   * passport and personalCard, like politicalNo and politicalYes, are bound as separate
   * RadioButton fields; nothing in this class groups them, so any mutual exclusion comes from the
   * layout.
   */
  @NonNull
  public final RadioButton passport;

  @NonNull
  public final RadioButton personalCard;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextInputLayout phoneWrapper;

  @NonNull
  public final EditText place;

  @NonNull
  public final TextInputLayout placeWrapper;

  /**
   * Found by its own ID beneath the root, so it is a different view from the root LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout politicalGroup;

  @NonNull
  public final TextView politicalInvolvment;

  @NonNull
  public final RadioButton politicalNo;

  @NonNull
  public final Spinner politicalTypeChooser;

  @NonNull
  public final RadioButton politicalYes;

  @NonNull
  public final Spinner roleChooser;

  @NonNull
  public final Spinner sourceChooser;

  @NonNull
  public final EditText street;

  @NonNull
  public final TextInputLayout streetWrapper;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  /**
   * A plain view field; nothing here installs it as an action bar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root plus 39 views positionally; with twelve EditText and twelve TextInputLayout
   * parameters, swapping two same-typed arguments still compiles, so the call in bind must keep
   * exactly this order.
   */
  private ActivityGermaniaActivateClubBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bankAccount, @NonNull TextInputLayout bankAccountWrapper,
      @NonNull EditText bankName, @NonNull TextInputLayout bankNameWrapper,
      @NonNull Button birthDate, @NonNull Spinner countryChooser, @NonNull EditText firstName,
      @NonNull TextInputLayout firstNameWrapper, @NonNull EditText identityCardCountry,
      @NonNull TextInputLayout identityCardCountryWrapper, @NonNull EditText identityCardMaker,
      @NonNull TextInputLayout identityCardMakerWrapper, @NonNull EditText identityCardNumber,
      @NonNull TextInputLayout identityCardNumberWrapper, @NonNull TextView identityType,
      @NonNull EditText lastName, @NonNull TextInputLayout lastNameWrapper, @NonNull EditText oib,
      @NonNull TextInputLayout oibWrapper, @NonNull EditText originPlace,
      @NonNull TextInputLayout originPlaceWrapper, @NonNull RadioButton passport,
      @NonNull RadioButton personalCard, @NonNull EditText phone,
      @NonNull TextInputLayout phoneWrapper, @NonNull EditText place,
      @NonNull TextInputLayout placeWrapper, @NonNull LinearLayout politicalGroup,
      @NonNull TextView politicalInvolvment, @NonNull RadioButton politicalNo,
      @NonNull Spinner politicalTypeChooser, @NonNull RadioButton politicalYes,
      @NonNull Spinner roleChooser, @NonNull Spinner sourceChooser, @NonNull EditText street,
      @NonNull TextInputLayout streetWrapper, @NonNull Button submit, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    // All fields are final and set only here, so a binding never changes which views it points to.
    this.rootView = rootView;
    this.bankAccount = bankAccount;
    this.bankAccountWrapper = bankAccountWrapper;
    this.bankName = bankName;
    this.bankNameWrapper = bankNameWrapper;
    this.birthDate = birthDate;
    this.countryChooser = countryChooser;
    this.firstName = firstName;
    this.firstNameWrapper = firstNameWrapper;
    this.identityCardCountry = identityCardCountry;
    this.identityCardCountryWrapper = identityCardCountryWrapper;
    this.identityCardMaker = identityCardMaker;
    this.identityCardMakerWrapper = identityCardMakerWrapper;
    this.identityCardNumber = identityCardNumber;
    this.identityCardNumberWrapper = identityCardNumberWrapper;
    this.identityType = identityType;
    this.lastName = lastName;
    this.lastNameWrapper = lastNameWrapper;
    this.oib = oib;
    this.oibWrapper = oibWrapper;
    this.originPlace = originPlace;
    this.originPlaceWrapper = originPlaceWrapper;
    this.passport = passport;
    this.personalCard = personalCard;
    this.phone = phone;
    this.phoneWrapper = phoneWrapper;
    this.place = place;
    this.placeWrapper = placeWrapper;
    this.politicalGroup = politicalGroup;
    this.politicalInvolvment = politicalInvolvment;
    this.politicalNo = politicalNo;
    this.politicalTypeChooser = politicalTypeChooser;
    this.politicalYes = politicalYes;
    this.roleChooser = roleChooser;
    this.sourceChooser = sourceChooser;
    this.street = street;
    this.streetWrapper = streetWrapper;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityGermaniaActivateClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is not attached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGermaniaActivateClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflate call and handled by addView below; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_germania_activate_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGermaniaActivateClubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ID names, from bank_account to toolbar; if
      // both phone and title were absent, the exception would name phone because it is checked
      // first.
      id = R.id.bank_account;
      EditText bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      // Each wrapper ID is checked right after its input's ID, so a layout missing both
      // bank_account and bank_account_wrapper reports bank_account.
      id = R.id.bank_account_wrapper;
      TextInputLayout bankAccountWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountWrapper == null) {
        break missingId;
      }

      id = R.id.bank_name;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_name_wrapper;
      TextInputLayout bankNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bankNameWrapper == null) {
        break missingId;
      }

      // findChildViewById infers the return type from the assignment, so a view with this ID but
      // an incompatible class fails with ClassCastException here rather than being reported as
      // missing.
      id = R.id.birth_date;
      Button birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.country_chooser;
      Spinner countryChooser = ViewBindings.findChildViewById(rootView, id);
      if (countryChooser == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_wrapper;
      TextInputLayout firstNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (firstNameWrapper == null) {
        break missingId;
      }

      id = R.id.identity_card_country;
      EditText identityCardCountry = ViewBindings.findChildViewById(rootView, id);
      if (identityCardCountry == null) {
        break missingId;
      }

      id = R.id.identity_card_country_wrapper;
      TextInputLayout identityCardCountryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (identityCardCountryWrapper == null) {
        break missingId;
      }

      id = R.id.identity_card_maker;
      EditText identityCardMaker = ViewBindings.findChildViewById(rootView, id);
      if (identityCardMaker == null) {
        break missingId;
      }

      id = R.id.identity_card_maker_wrapper;
      TextInputLayout identityCardMakerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (identityCardMakerWrapper == null) {
        break missingId;
      }

      id = R.id.identity_card_number;
      EditText identityCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (identityCardNumber == null) {
        break missingId;
      }

      id = R.id.identity_card_number_wrapper;
      TextInputLayout identityCardNumberWrapper = ViewBindings.findChildViewById(rootView, id);
      if (identityCardNumberWrapper == null) {
        break missingId;
      }

      id = R.id.identity_type;
      TextView identityType = ViewBindings.findChildViewById(rootView, id);
      if (identityType == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_wrapper;
      TextInputLayout lastNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lastNameWrapper == null) {
        break missingId;
      }

      id = R.id.oib;
      EditText oib = ViewBindings.findChildViewById(rootView, id);
      if (oib == null) {
        break missingId;
      }

      id = R.id.oib_wrapper;
      TextInputLayout oibWrapper = ViewBindings.findChildViewById(rootView, id);
      if (oibWrapper == null) {
        break missingId;
      }

      id = R.id.origin_place;
      EditText originPlace = ViewBindings.findChildViewById(rootView, id);
      if (originPlace == null) {
        break missingId;
      }

      id = R.id.origin_place_wrapper;
      TextInputLayout originPlaceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (originPlaceWrapper == null) {
        break missingId;
      }

      id = R.id.passport;
      RadioButton passport = ViewBindings.findChildViewById(rootView, id);
      if (passport == null) {
        break missingId;
      }

      id = R.id.personal_card;
      RadioButton personalCard = ViewBindings.findChildViewById(rootView, id);
      if (personalCard == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_wrapper;
      TextInputLayout phoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneWrapper == null) {
        break missingId;
      }

      id = R.id.place;
      EditText place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.place_wrapper;
      TextInputLayout placeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (placeWrapper == null) {
        break missingId;
      }

      // Lookup order only decides which missing ID is reported first; it has no effect on which
      // views are found when all are present.
      id = R.id.political_group;
      LinearLayout politicalGroup = ViewBindings.findChildViewById(rootView, id);
      if (politicalGroup == null) {
        break missingId;
      }

      id = R.id.political_involvment;
      TextView politicalInvolvment = ViewBindings.findChildViewById(rootView, id);
      if (politicalInvolvment == null) {
        break missingId;
      }

      id = R.id.political_no;
      RadioButton politicalNo = ViewBindings.findChildViewById(rootView, id);
      if (politicalNo == null) {
        break missingId;
      }

      id = R.id.political_type_chooser;
      Spinner politicalTypeChooser = ViewBindings.findChildViewById(rootView, id);
      if (politicalTypeChooser == null) {
        break missingId;
      }

      id = R.id.political_yes;
      RadioButton politicalYes = ViewBindings.findChildViewById(rootView, id);
      if (politicalYes == null) {
        break missingId;
      }

      id = R.id.role_chooser;
      Spinner roleChooser = ViewBindings.findChildViewById(rootView, id);
      if (roleChooser == null) {
        break missingId;
      }

      id = R.id.source_chooser;
      Spinner sourceChooser = ViewBindings.findChildViewById(rootView, id);
      if (sourceChooser == null) {
        break missingId;
      }

      id = R.id.street;
      EditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.street_wrapper;
      TextInputLayout streetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (streetWrapper == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // R.id values such as title and toolbar are shared across layouts in the module, but the
      // search is limited to views beneath rootView, so each binding gets its own layout's views.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded; the root is cast to LinearLayout here, so a
      // root of another type fails only after every child was found.
      return new ActivityGermaniaActivateClubBinding((LinearLayout) rootView, bankAccount,
          bankAccountWrapper, bankName, bankNameWrapper, birthDate, countryChooser, firstName,
          firstNameWrapper, identityCardCountry, identityCardCountryWrapper, identityCardMaker,
          identityCardMakerWrapper, identityCardNumber, identityCardNumberWrapper, identityType,
          lastName, lastNameWrapper, oib, oibWrapper, originPlace, originPlaceWrapper, passport,
          personalCard, phone, phoneWrapper, place, placeWrapper, politicalGroup,
          politicalInvolvment, politicalNo, politicalTypeChooser, politicalYes, roleChooser,
          sourceChooser, street, streetWrapper, submit, title, toolbar);
    }
    // id still holds the value from the failed step, and getResourceName turns it into a
    // package:id/name string for the message; the exception is a NullPointerException even though
    // nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
