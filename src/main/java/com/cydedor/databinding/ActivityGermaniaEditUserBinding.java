/*
 * Binds the views of the activity_germania_edit_user layout to typed, final fields so callers can
 * reach each form control without their own lookups. Callers get an instance from one of the
 * inflate methods, which build the view tree, or from bind, which takes an existing tree. bind
 * resolves every required id under the root in a fixed order and passes the results to the private
 * constructor, so an instance only exists once all views were found. If any id is missing, no
 * object is built and a NullPointerException names the first id that failed. After construction
 * the fields never change; they point into the same tree that getRoot returns.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root via getRoot without
 * knowing the concrete class.
 */
public final class ActivityGermaniaEditUserBinding implements ViewBinding {
  /**
   * The top of the inflated or bound tree; bind casts the passed root to CoordinatorLayout, so a
   * layout whose top element is any other type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so it holds whatever view
   * bind found for its id for the life of this object and is never null after construction.
   */
  @NonNull
  public final SwitchCompat activePromo;

  @NonNull
  public final AppCompatEditText address;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final AppCompatEditText bankAccount;

  @NonNull
  public final TextInputLayout bankAccountLayout;

  @NonNull
  public final AppCompatEditText birthdate;

  @NonNull
  public final AppCompatEditText citizenship;

  @NonNull
  public final TextInputLayout citizenshipLayout;

  @NonNull
  public final AppCompatEditText documentNumber;

  @NonNull
  public final TextInputLayout documentNumberLayout;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final AppCompatEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final AppCompatEditText issuer;

  @NonNull
  public final TextInputLayout issuerLayout;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final AppCompatEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final AppCompatEditText oib;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  /**
   * The spinners and their LinearLayout wrappers are separate fields, so the control and its
   * container can each be reached directly, for example to change the wrapper's visibility without
   * walking up the tree.
   */
  @NonNull
  public final AppCompatSpinner politicalInvolvementType;

  @NonNull
  public final LinearLayout politicalInvolvementTypeLayout;

  @NonNull
  public final AppCompatSpinner politicalRole;

  @NonNull
  public final LinearLayout politicalRoleLayout;

  /**
   * Bound from R.id.polotical_involvement; the field keeps that spelling, so code that refers to
   * it must use poloticalInvolvement as written.
   */
  @NonNull
  public final SwitchCompat poloticalInvolvement;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatEditText repeatPassword;

  @NonNull
  public final TextInputLayout repeatPasswordLayout;

  @NonNull
  public final AppCompatEditText residenceCity;

  @NonNull
  public final TextInputLayout residenceCityLayout;

  @NonNull
  public final AppCompatSpinner sourceOfProperty;

  @NonNull
  public final LinearLayout sourceOfPropertyLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * birthdate, oib and username are bound without a matching TextInputLayout field, unlike most
   * other edit texts here, so nothing in this class gives a wrapper for those three.
   */
  @NonNull
  public final AppCompatEditText username;

  @NonNull
  public final AppCompatEditText zipCode;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  /**
   * Private so that only bind can create an instance, which means no caller can build a binding
   * with missing or wrong views; each argument is stored unchanged.
   */
  private ActivityGermaniaEditUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwitchCompat activePromo, @NonNull AppCompatEditText address,
      @NonNull TextInputLayout addressLayout, @NonNull AppCompatEditText bankAccount,
      @NonNull TextInputLayout bankAccountLayout, @NonNull AppCompatEditText birthdate,
      @NonNull AppCompatEditText citizenship, @NonNull TextInputLayout citizenshipLayout,
      @NonNull AppCompatEditText documentNumber, @NonNull TextInputLayout documentNumberLayout,
      @NonNull AppCompatEditText email, @NonNull TextInputLayout emailLayout,
      @NonNull AppCompatEditText firstName, @NonNull TextInputLayout firstNameLayout,
      @NonNull AppCompatEditText issuer, @NonNull TextInputLayout issuerLayout,
      @NonNull AppCompatEditText lastName, @NonNull TextInputLayout lastNameLayout,
      @NonNull AppCompatEditText newPassword, @NonNull TextInputLayout newPasswordLayout,
      @NonNull AppCompatEditText oib, @NonNull AppCompatEditText phone,
      @NonNull TextInputLayout phoneNumberLayout,
      @NonNull AppCompatSpinner politicalInvolvementType,
      @NonNull LinearLayout politicalInvolvementTypeLayout,
      @NonNull AppCompatSpinner politicalRole, @NonNull LinearLayout politicalRoleLayout,
      @NonNull SwitchCompat poloticalInvolvement, @NonNull ProgressBar progressBar,
      @NonNull AppCompatEditText repeatPassword,
      @NonNull TextInputLayout repeatPasswordLayout,
      @NonNull AppCompatEditText residenceCity,
      @NonNull TextInputLayout residenceCityLayout,
      @NonNull AppCompatSpinner sourceOfProperty, @NonNull LinearLayout sourceOfPropertyLayout,
      @NonNull Button submit, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull AppCompatEditText username, @NonNull AppCompatEditText zipCode,
      @NonNull TextInputLayout zipCodeLayout) {
    // Plain assignments in parameter order; bind must pass the views in exactly this order, as two
    // swapped arguments of the same type would compile and silently attach the wrong view to a
    // field.
    this.rootView = rootView;
    this.activePromo = activePromo;
    this.address = address;
    this.addressLayout = addressLayout;
    this.bankAccount = bankAccount;
    this.bankAccountLayout = bankAccountLayout;
    this.birthdate = birthdate;
    this.citizenship = citizenship;
    this.citizenshipLayout = citizenshipLayout;
    this.documentNumber = documentNumber;
    this.documentNumberLayout = documentNumberLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.issuer = issuer;
    this.issuerLayout = issuerLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.newPassword = newPassword;
    this.newPasswordLayout = newPasswordLayout;
    this.oib = oib;
    this.phone = phone;
    this.phoneNumberLayout = phoneNumberLayout;
    this.politicalInvolvementType = politicalInvolvementType;
    this.politicalInvolvementTypeLayout = politicalInvolvementTypeLayout;
    this.politicalRole = politicalRole;
    this.politicalRoleLayout = politicalRoleLayout;
    this.poloticalInvolvement = poloticalInvolvement;
    this.progressBar = progressBar;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.residenceCity = residenceCity;
    this.residenceCityLayout = residenceCityLayout;
    this.sourceOfProperty = sourceOfProperty;
    this.sourceOfPropertyLayout = sourceOfPropertyLayout;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
    this.username = username;
    this.zipCode = zipCode;
    this.zipCodeLayout = zipCodeLayout;
  }

  /**
   * Returns the root stored at construction, the same view that inflate or bind received, typed as
   * CoordinatorLayout rather than plain View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the tree gets no parent and no layout params from
   * one, which suits a call to setContentView with getRoot.
   */
  @NonNull
  public static ActivityGermaniaEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static ActivityGermaniaEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though the inflater is told not to attach, so it can still use the
    // parent to build layout params for the root while adding stays under this method's control.
    View root = inflater.inflate(R.layout.activity_germania_edit_user, parent, false);
    // Adding the view here, after inflation, gives the same result as asking the inflater to
    // attach, while keeping the inflated root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the freshly inflated layout surfaces from bind as a
    // NullPointerException; if attachToParent was true, the root is already inside parent when
    // that happens.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, stopping at the first one not found, and either
   * returns a full binding or throws; it works on any tree, not only one built by inflate.
   */
  @NonNull
  public static ActivityGermaniaEditUserBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is set before each lookup so that after a break
    // it still names the view that failed.
    int id;
    // The labeled block lets each failed check jump straight to the error code below with one
    // break, instead of nesting many ifs or throwing from many places.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are absent the
      // error always names the earliest one in this sequence.
      id = R.id.active_promo;
      // findChildViewById returns its result as the declared type; a view with this id but another
      // class would fail with a ClassCastException here, not with the missing-view error.
      SwitchCompat activePromo = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView; the break skips every
      // later lookup and leaves id set to R.id.active_promo.
      if (activePromo == null) {
        break missingId;
      }

      id = R.id.address;
      AppCompatEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_layout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.bank_account;
      AppCompatEditText bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bank_account_layout;
      TextInputLayout bankAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountLayout == null) {
        break missingId;
      }

      id = R.id.birthdate;
      AppCompatEditText birthdate = ViewBindings.findChildViewById(rootView, id);
      if (birthdate == null) {
        break missingId;
      }

      id = R.id.citizenship;
      AppCompatEditText citizenship = ViewBindings.findChildViewById(rootView, id);
      if (citizenship == null) {
        break missingId;
      }

      id = R.id.citizenship_layout;
      TextInputLayout citizenshipLayout = ViewBindings.findChildViewById(rootView, id);
      if (citizenshipLayout == null) {
        break missingId;
      }

      id = R.id.document_number;
      AppCompatEditText documentNumber = ViewBindings.findChildViewById(rootView, id);
      if (documentNumber == null) {
        break missingId;
      }

      id = R.id.document_number_layout;
      TextInputLayout documentNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberLayout == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.first_name;
      AppCompatEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.issuer;
      AppCompatEditText issuer = ViewBindings.findChildViewById(rootView, id);
      if (issuer == null) {
        break missingId;
      }

      id = R.id.issuer_layout;
      TextInputLayout issuerLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuerLayout == null) {
        break missingId;
      }

      id = R.id.last_name;
      AppCompatEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.new_password;
      AppCompatEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_layout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.oib;
      AppCompatEditText oib = ViewBindings.findChildViewById(rootView, id);
      if (oib == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      // The spinner fields use AppCompatSpinner, so the layout must supply that class or a
      // subclass for these ids.
      id = R.id.political_involvement_type;
      AppCompatSpinner politicalInvolvementType = ViewBindings.findChildViewById(rootView, id);
      if (politicalInvolvementType == null) {
        break missingId;
      }

      id = R.id.political_involvement_type_layout;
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

      // The id keeps the spelling polotical_involvement, so the layout must declare that exact id
      // or this lookup fails.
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

      id = R.id.repeat_password;
      AppCompatEditText repeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassword == null) {
        break missingId;
      }

      id = R.id.repeat_password_layout;
      TextInputLayout repeatPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordLayout == null) {
        break missingId;
      }

      id = R.id.residence_city;
      AppCompatEditText residenceCity = ViewBindings.findChildViewById(rootView, id);
      if (residenceCity == null) {
        break missingId;
      }

      id = R.id.residence_city_layout;
      TextInputLayout residenceCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (residenceCityLayout == null) {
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

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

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

      id = R.id.username;
      AppCompatEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.zip_code;
      AppCompatEditText zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id above resolved to a non-null view.
      id = R.id.zip_code_layout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // The only place a binding is built; the arguments follow the constructor's parameter order,
      // and the cast of rootView to CoordinatorLayout happens only after all lookups passed.
      return new ActivityGermaniaEditUserBinding((CoordinatorLayout) rootView, activePromo, address,
          addressLayout, bankAccount, bankAccountLayout, birthdate, citizenship, citizenshipLayout,
          documentNumber, documentNumberLayout, email, emailLayout, firstName, firstNameLayout,
          issuer, issuerLayout, lastName, lastNameLayout, newPassword, newPasswordLayout, oib,
          phone, phoneNumberLayout, politicalInvolvementType, politicalInvolvementTypeLayout,
          politicalRole, politicalRoleLayout, poloticalInvolvement, progressBar, repeatPassword,
          repeatPasswordLayout, residenceCity, residenceCityLayout, sourceOfProperty,
          sourceOfPropertyLayout, submit, title, toolbar, username, zipCode, zipCodeLayout);
    }
    // Reached only by a break, with id naming the view that was not found; getResourceName turns
    // it into a readable name in package:type/entry form, for example com.cydedor:id/zip_code for
    // a missing zip_code field.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name, giving "Missing required view with ID:
    // com.cydedor:id/zip_code" in that case, so a crash report shows which layout id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
