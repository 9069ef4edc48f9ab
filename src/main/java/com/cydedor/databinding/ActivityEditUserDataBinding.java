/*
 * Holds typed references to the views of the activity_edit_user_data layout: text fields with
 * their input layouts, switches, spinners with their container layouts, buttons, a progress bar, a
 * title and a toolbar. Callers either use inflate, which builds the layout and then calls bind on
 * the new root, or call bind directly on a root they already have. bind looks up every required
 * view under that root in a fixed order. Only when all of them are found does it build an
 * instance; otherwise it throws an exception that names the first absent id.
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
 * The constructor is private, so instances come only from bind; every public field is therefore
 * non-null and points into the same view tree that getRoot() returns.
 */
public final class ActivityEditUserDataBinding implements ViewBinding {
  /**
   * Kept private so callers reach the tree only through getRoot(); it is the same object bind
   * received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. If a view is later
   * removed from the tree, the field still refers to the object found during bind.
   */
  @NonNull
  public final AppCompatEditText address;

  /**
   * Looked up by its own id, separately from address, so the layout must carry both ids; a missing
   * one fails bind even when the other exists.
   */
  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final AppCompatEditText bankAccount;

  @NonNull
  public final TextInputLayout bankAccountLayout;

  @NonNull
  public final AppCompatEditText citizenship;

  @NonNull
  public final TextInputLayout citizenshipLayout;

  /**
   * Declared as SwitchCompat, so the view under R.id.confirm_data must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat confirmData;

  @NonNull
  public final AppCompatEditText documentNumber;

  @NonNull
  public final TextInputLayout documentNumberLayout;

  @NonNull
  public final LinearLayout documentsLayout;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final AppCompatEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final AppCompatEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  /**
   * The lookup in bind casts to AppCompatSpinner, so another widget class under this id fails
   * there rather than at first use.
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
   * Used as it stands, under the id R.id.polotical_involvement; a different id in the layout would
   * make bind throw.
   */
  @NonNull
  public final SwitchCompat poloticalInvolvement;

  /**
   * Required like every other field, so a layout without R.id.progress_bar cannot be bound even if
   * the caller never shows progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat promotional;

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

  /**
   * One of two Button fields; both are found by their own ids, and their order in bind decides
   * which is reported first if both are absent.
   */
  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button uploadDocument;

  /**
   * Stores its arguments without checks, so the non-null guarantee rests entirely on the null
   * tests in bind. Many neighbouring parameters share a type, so swapping two at the call in bind
   * would still compile.
   */
  private ActivityEditUserDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText address, @NonNull TextInputLayout addressLayout,
      @NonNull AppCompatEditText bankAccount, @NonNull TextInputLayout bankAccountLayout,
      @NonNull AppCompatEditText citizenship, @NonNull TextInputLayout citizenshipLayout,
      @NonNull SwitchCompat confirmData, @NonNull AppCompatEditText documentNumber,
      @NonNull TextInputLayout documentNumberLayout, @NonNull LinearLayout documentsLayout,
      @NonNull AppCompatEditText email, @NonNull TextInputLayout emailLayout,
      @NonNull AppCompatEditText firstName, @NonNull TextInputLayout firstNameLayout,
      @NonNull AppCompatEditText lastName, @NonNull TextInputLayout lastNameLayout,
      @NonNull AppCompatEditText newPassword, @NonNull TextInputLayout newPasswordLayout,
      @NonNull AppCompatEditText phone, @NonNull TextInputLayout phoneNumberLayout,
      @NonNull AppCompatSpinner politicalInvolvementType,
      @NonNull LinearLayout politicalInvolvementTypeLayout,
      @NonNull AppCompatSpinner politicalRole, @NonNull LinearLayout politicalRoleLayout,
      @NonNull SwitchCompat poloticalInvolvement, @NonNull ProgressBar progressBar,
      @NonNull SwitchCompat promotional, @NonNull AppCompatEditText repeatPassword,
      @NonNull TextInputLayout repeatPasswordLayout, @NonNull AppCompatEditText residenceCity,
      @NonNull TextInputLayout residenceCityLayout, @NonNull AppCompatSpinner sourceOfProperty,
      @NonNull LinearLayout sourceOfPropertyLayout, @NonNull Button submit,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull Button uploadDocument) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.bankAccount = bankAccount;
    this.bankAccountLayout = bankAccountLayout;
    this.citizenship = citizenship;
    this.citizenshipLayout = citizenshipLayout;
    this.confirmData = confirmData;
    this.documentNumber = documentNumber;
    this.documentNumberLayout = documentNumberLayout;
    this.documentsLayout = documentsLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.newPassword = newPassword;
    this.newPasswordLayout = newPasswordLayout;
    this.phone = phone;
    this.phoneNumberLayout = phoneNumberLayout;
    this.politicalInvolvementType = politicalInvolvementType;
    this.politicalInvolvementTypeLayout = politicalInvolvementTypeLayout;
    this.politicalRole = politicalRole;
    this.politicalRoleLayout = politicalRoleLayout;
    this.poloticalInvolvement = poloticalInvolvement;
    this.progressBar = progressBar;
    this.promotional = promotional;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.residenceCity = residenceCity;
    this.residenceCityLayout = residenceCityLayout;
    this.sourceOfProperty = sourceOfProperty;
    this.sourceOfPropertyLayout = sourceOfPropertyLayout;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
    this.uploadDocument = uploadDocument;
  }

  /**
   * Returns the covariant CoordinatorLayout type instead of View, so callers get the root as a
   * CoordinatorLayout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false. With no parent, the inflater has
   * no container from which to derive layout params for the root.
   */
  @NonNull
  public static ActivityEditUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root and, when attachToParent is true, receives addView.
   * It must therefore be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityEditUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated layout itself. With
    // true, LayoutInflater returns the parent instead, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_edit_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after root has already
    // been attached to parent.
    return bind(root);
  }

  /**
   * Accepts any root, not only one from inflate. It throws NullPointerException when a required id
   * has no matching descendant, and ClassCastException when the root or a found view has a
   * different class than its field.
   */
  @NonNull
  public static ActivityEditUserDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // Any break skips the return and lands on the error path below, with id still set to the
    // lookup that failed. Completing the block always returns, so the code after it runs only on a
    // miss.
    missingId: {
      // Lookups run in the order below, and only the first absent view is reported. For example,
      // if both email and phone are missing, the message names email.
      id = R.id.address;
      AppCompatEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // A miss here leaves id holding the layout's id, not the field's, so the message tells which
      // of the paired views is absent.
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

      // findChildViewById searches the descendants of rootView, so the switch may sit at any depth
      // in the tree.
      id = R.id.confirm_data;
      SwitchCompat confirmData = ViewBindings.findChildViewById(rootView, id);
      if (confirmData == null) {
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

      id = R.id.documents_layout;
      LinearLayout documentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsLayout == null) {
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

      // The spinner and its LinearLayout container are two separate required lookups; a container
      // of another class under this id fails its cast.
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

      id = R.id.promotional;
      SwitchCompat promotional = ViewBindings.findChildViewById(rootView, id);
      if (promotional == null) {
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

      // This is the last lookup; reaching the return below means every required view was found.
      id = R.id.upload_document;
      Button uploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocument == null) {
        break missingId;
      }

      // The root cast assumes the top view is a CoordinatorLayout. Given any other root, it throws
      // ClassCastException even after every child lookup has passed.
      return new ActivityEditUserDataBinding((CoordinatorLayout) rootView, address, addressLayout,
          bankAccount, bankAccountLayout, citizenship, citizenshipLayout, confirmData,
          documentNumber, documentNumberLayout, documentsLayout, email, emailLayout, firstName,
          firstNameLayout, lastName, lastNameLayout, newPassword, newPasswordLayout, phone,
          phoneNumberLayout, politicalInvolvementType, politicalInvolvementTypeLayout,
          politicalRole, politicalRoleLayout, poloticalInvolvement, progressBar, promotional,
          repeatPassword, repeatPasswordLayout, residenceCity, residenceCityLayout,
          sourceOfProperty, sourceOfPropertyLayout, submit, title, toolbar, uploadDocument);
    }
    // getResourceName turns the failed id into a full name of the form package:id/entry for the
    // message. It relies on the root's Resources knowing that id.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is signalled as NullPointerException, so callers that want to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
