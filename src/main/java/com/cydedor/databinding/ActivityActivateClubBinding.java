/*
 * Holds typed references to every view of the activity_activate_club layout, so callers do not
 * have to look views up repeatedly. inflate builds the layout and hands its root to bind. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent, reporting
 * its resource name; otherwise it passes all views to the private constructor. The root must be a
 * CoordinatorLayout, which getRoot returns.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class ActivityActivateClubBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot to satisfy the ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under R.id.accept_terms. Like every public field it is non-null, because bind refuses to
   * construct the binding if any lookup fails.
   */
  @NonNull
  public final AppCompatCheckBox acceptTerms;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText bankAccount;

  /**
   * bind assigns the found view to this declared type, so the view at bank_account_wrapper must be
   * a TextInputLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextInputLayout bankAccountWrapper;

  /**
   * Typed as Button, so the view at birth_date in the layout must be a Button or a subclass of it.
   */
  @NonNull
  public final Button birthDate;

  @NonNull
  public final AppCompatSpinner cityList;

  @NonNull
  public final EditText cityOfBirth;

  @NonNull
  public final EditText cityOfResidence;

  /**
   * countryChooser is a plain Spinner, while cityList and the political spinners are
   * AppCompatSpinner; each field's type must match the view found under its id.
   */
  @NonNull
  public final Spinner countryChooser;

  @NonNull
  public final EditText countryOfBirth;

  @NonNull
  public final EditText countryOfResidence;

  @NonNull
  public final LinearLayout documentsLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextInputLayout firstNameWrapper;

  /**
   * identityCardNumber and identityNumber come from distinct ids, identity_card_number and
   * identity_number, and are bound to separate views.
   */
  @NonNull
  public final EditText identityCardNumber;

  @NonNull
  public final EditText identityNumber;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextInputLayout lastNameWrapper;

  /**
   * phone and phoneNumber are bound from their own ids, phone and phone_number, and one never
   * refers to the other's view.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneWrapper;

  @NonNull
  public final AppCompatSpinner politicalInvolvementType;

  @NonNull
  public final LinearLayout politicalInvolvementTypeLayout;

  @NonNull
  public final AppCompatSpinner politicalRole;

  @NonNull
  public final LinearLayout politicalRoleLayout;

  @NonNull
  public final SwitchCompat poloticalInvolvement;

  /**
   * The progress bar is looked up like any other child, so it must exist in the layout even when
   * it is not visible.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * register and uploadDocument are bound only as Buttons; any click handling is attached by
   * whoever holds the binding.
   */
  @NonNull
  public final Button register;

  @NonNull
  public final AppCompatSpinner sourceOfProperty;

  @NonNull
  public final LinearLayout sourceOfPropertyLayout;

  @NonNull
  public final TextView specialTerms;

  /**
   * The Toolbar imported here is the AppCompat one, so the view at R.id.toolbar must be that class
   * or a subclass, not the platform Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button uploadDocument;

  /**
   * Private, so instances come only from bind, which ensures every argument was found in the
   * layout; the parameter order follows the field order.
   */
  private ActivityActivateClubBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox acceptTerms, @NonNull EditText address,
      @NonNull EditText bankAccount, @NonNull TextInputLayout bankAccountWrapper,
      @NonNull Button birthDate, @NonNull AppCompatSpinner cityList, @NonNull EditText cityOfBirth,
      @NonNull EditText cityOfResidence, @NonNull Spinner countryChooser,
      @NonNull EditText countryOfBirth, @NonNull EditText countryOfResidence,
      @NonNull LinearLayout documentsLayout, @NonNull EditText firstName,
      @NonNull TextInputLayout firstNameWrapper, @NonNull EditText identityCardNumber,
      @NonNull EditText identityNumber, @NonNull EditText lastName,
      @NonNull TextInputLayout lastNameWrapper, @NonNull EditText phone,
      @NonNull EditText phoneNumber, @NonNull TextInputLayout phoneWrapper,
      @NonNull AppCompatSpinner politicalInvolvementType,
      @NonNull LinearLayout politicalInvolvementTypeLayout,
      @NonNull AppCompatSpinner politicalRole, @NonNull LinearLayout politicalRoleLayout,
      @NonNull SwitchCompat poloticalInvolvement, @NonNull ProgressBar progressBar,
      @NonNull Button register, @NonNull AppCompatSpinner sourceOfProperty,
      @NonNull LinearLayout sourceOfPropertyLayout, @NonNull TextView specialTerms,
      @NonNull Toolbar toolbar, @NonNull Button uploadDocument) {
    this.rootView = rootView;
    this.acceptTerms = acceptTerms;
    this.address = address;
    this.bankAccount = bankAccount;
    this.bankAccountWrapper = bankAccountWrapper;
    this.birthDate = birthDate;
    this.cityList = cityList;
    this.cityOfBirth = cityOfBirth;
    this.cityOfResidence = cityOfResidence;
    this.countryChooser = countryChooser;
    this.countryOfBirth = countryOfBirth;
    this.countryOfResidence = countryOfResidence;
    this.documentsLayout = documentsLayout;
    this.firstName = firstName;
    this.firstNameWrapper = firstNameWrapper;
    this.identityCardNumber = identityCardNumber;
    this.identityNumber = identityNumber;
    this.lastName = lastName;
    this.lastNameWrapper = lastNameWrapper;
    this.phone = phone;
    this.phoneNumber = phoneNumber;
    this.phoneWrapper = phoneWrapper;
    this.politicalInvolvementType = politicalInvolvementType;
    this.politicalInvolvementTypeLayout = politicalInvolvementTypeLayout;
    this.politicalRole = politicalRole;
    this.politicalRoleLayout = politicalRoleLayout;
    this.poloticalInvolvement = poloticalInvolvement;
    this.progressBar = progressBar;
    this.register = register;
    this.sourceOfProperty = sourceOfProperty;
    this.sourceOfPropertyLayout = sourceOfPropertyLayout;
    this.specialTerms = specialTerms;
    this.toolbar = toolbar;
    this.uploadDocument = uploadDocument;
  }

  /**
   * Returns the root already cast by bind, typed as CoordinatorLayout rather than the plain View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityActivateClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form is for inflating into a container, with the caller choosing whether
   * the root is attached immediately.
   */
  @NonNull
  public static ActivityActivateClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and the view is added below. The inflater still uses parent to build
    // layout parameters, and the returned view stays the layout's own root rather than parent,
    // which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_activate_club, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateClubBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // absent.
    int id;
    // Each lookup either assigns a local or breaks out of this labelled block, so reaching the
    // return below means all 33 children were found.
    missingId: {
      id = R.id.accept_terms;
      // The lookups run in alphabetical order of id, which decides which view is reported when
      // several are absent: if address and phone are both absent, the message names address.
      AppCompatCheckBox acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bank_account;
      EditText bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bank_account_wrapper;
      TextInputLayout bankAccountWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountWrapper == null) {
        break missingId;
      }

      id = R.id.birth_date;
      Button birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.city_list;
      AppCompatSpinner cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.city_of_birth;
      EditText cityOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (cityOfBirth == null) {
        break missingId;
      }

      id = R.id.city_of_residence;
      EditText cityOfResidence = ViewBindings.findChildViewById(rootView, id);
      if (cityOfResidence == null) {
        break missingId;
      }

      id = R.id.country_chooser;
      Spinner countryChooser = ViewBindings.findChildViewById(rootView, id);
      if (countryChooser == null) {
        break missingId;
      }

      id = R.id.country_of_birth;
      EditText countryOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (countryOfBirth == null) {
        break missingId;
      }

      id = R.id.country_of_residence;
      EditText countryOfResidence = ViewBindings.findChildViewById(rootView, id);
      if (countryOfResidence == null) {
        break missingId;
      }

      id = R.id.documents_layout;
      LinearLayout documentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsLayout == null) {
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

      id = R.id.identity_card_number;
      EditText identityCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (identityCardNumber == null) {
        break missingId;
      }

      id = R.id.identity_number;
      EditText identityNumber = ViewBindings.findChildViewById(rootView, id);
      if (identityNumber == null) {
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

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_wrapper;
      TextInputLayout phoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneWrapper == null) {
        break missingId;
      }

      id = R.id.political_involvement_type;
      AppCompatSpinner politicalInvolvementType = ViewBindings.findChildViewById(rootView, id);
      if (politicalInvolvementType == null) {
        break missingId;
      }

      id = R.id.political_involvement_type_layout;
      // No lookup here is optional, so every layout variant for this binding must contain all of
      // these ids.
      LinearLayout politicalInvolvementTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (politicalInvolvementTypeLayout == null) {
        break missingId;
      }

      id = R.id.political_role;
      AppCompatSpinner politicalRole = ViewBindings.findChildViewById(rootView, id);
      if (politicalRole == null) {
        break missingId;
      }

      id = R.id.political_role_layout;
      LinearLayout politicalRoleLayout = ViewBindings.findChildViewById(rootView, id);
      if (politicalRoleLayout == null) {
        break missingId;
      }

      id = R.id.polotical_involvement;
      SwitchCompat poloticalInvolvement = ViewBindings.findChildViewById(rootView, id);
      if (poloticalInvolvement == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.source_of_property;
      AppCompatSpinner sourceOfProperty = ViewBindings.findChildViewById(rootView, id);
      if (sourceOfProperty == null) {
        break missingId;
      }

      id = R.id.source_of_property_layout;
      LinearLayout sourceOfPropertyLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceOfPropertyLayout == null) {
        break missingId;
      }

      id = R.id.special_terms;
      TextView specialTerms = ViewBindings.findChildViewById(rootView, id);
      if (specialTerms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload_document;
      Button uploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocument == null) {
        break missingId;
      }

      // The cast assumes the root itself is a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all the child lookups have succeeded.
      return new ActivityActivateClubBinding((CoordinatorLayout) rootView, acceptTerms, address,
          bankAccount, bankAccountWrapper, birthDate, cityList, cityOfBirth, cityOfResidence,
          countryChooser, countryOfBirth, countryOfResidence, documentsLayout, firstName,
          firstNameWrapper, identityCardNumber, identityNumber, lastName, lastNameWrapper, phone,
          phoneNumber, phoneWrapper, politicalInvolvementType, politicalInvolvementTypeLayout,
          politicalRole, politicalRoleLayout, poloticalInvolvement, progressBar, register,
          sourceOfProperty, sourceOfPropertyLayout, specialTerms, toolbar, uploadDocument);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a
    // package:id/entry name, such as one ending in id/address, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws rather than returning null, which keeps the @NonNull return of bind
    // and both inflate methods true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
