/*
 * Connects each view field of the edit activity to its view in the inflated layout and releases
 * those links again. The constructor looks up every id under source, checks the view's type and
 * assigns the field. unbind nulls the same fields and the stored target and works only once. The
 * fields set here are exactly the activity's @BindView fields, and they are the same ones unbind
 * clears.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public class GermaniaEditUserDataActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which activity to clear; it is null once unbind has run, which marks the
   * bindings as released.
   */
  private GermaniaEditUserDataActivity target;

  /**
   * source is the root view to search, normally the activity's content after setContentView.
   * findRequiredViewAsType raises an error naming the field when an id is missing or its view has
   * a different type, so a mismatched layout fails here rather than at first use.
   */
  public GermaniaEditUserDataActivity_ViewBinding(GermaniaEditUserDataActivity target, View source) {
    this.target = target;

    // Each lookup is independent, so the order of these assignments does not affect the result.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TextView.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", TextView.class);
    target.repeatPassword = Utils.findRequiredViewAsType(source, R.id.repeat_password, "field 'repeatPassword'", TextView.class);
    target.birthdate = Utils.findRequiredViewAsType(source, R.id.birthdate, "field 'birthdate'", TextView.class);
    target.oib = Utils.findRequiredViewAsType(source, R.id.oib, "field 'oib'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.zip_code, "field 'zipCode'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bankAccount'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.activePromo = Utils.findRequiredViewAsType(source, R.id.active_promo, "field 'activePromo'", SwitchCompat.class);
    target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.first_name_layout, "field 'firstNameLayout'", TextInputLayout.class);
    target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.last_name_layout, "field 'lastNameLayout'", TextInputLayout.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", TextInputLayout.class);
    target.zipCodeLayout = Utils.findRequiredViewAsType(source, R.id.zip_code_layout, "field 'zipCodeLayout'", TextInputLayout.class);
    target.newPasswordLayout = Utils.findRequiredViewAsType(source, R.id.new_password_layout, "field 'newPasswordLayout'", TextInputLayout.class);
    target.repeatPasswordLayout = Utils.findRequiredViewAsType(source, R.id.repeat_password_layout, "field 'repeatPasswordLayout'", TextInputLayout.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
    target.bankAccountLayout = Utils.findRequiredViewAsType(source, R.id.bank_account_layout, "field 'bankAccountLayout'", TextInputLayout.class);
    target.phoneNumberLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_layout, "field 'phoneNumberLayout'", TextInputLayout.class);
    target.citizenship = Utils.findRequiredViewAsType(source, R.id.citizenship, "field 'citizenship'", TextView.class);
    target.citizenshipLayout = Utils.findRequiredViewAsType(source, R.id.citizenship_layout, "field 'citizenshipLayout'", TextInputLayout.class);
    target.issuer = Utils.findRequiredViewAsType(source, R.id.issuer, "field 'issuer'", TextView.class);
    target.issuerLayout = Utils.findRequiredViewAsType(source, R.id.issuer_layout, "field 'issuerLayout'", TextInputLayout.class);
    // The lookup uses the layout id exactly as spelled, polotical_involvement, matching the
    // @BindView id in the activity.
    target.politicalInvolvement = Utils.findRequiredViewAsType(source, R.id.polotical_involvement, "field 'politicalInvolvement'", SwitchCompat.class);
    target.politicalInvolvementType = Utils.findRequiredViewAsType(source, R.id.political_involvement_type, "field 'politicalInvolvementType'", AppCompatSpinner.class);
    target.politicalInvolvementTypeLayout = Utils.findRequiredViewAsType(source, R.id.political_involvement_type_layout, "field 'politicalInvolvementTypeLayout'", LinearLayout.class);
    target.politicalRole = Utils.findRequiredViewAsType(source, R.id.political_role, "field 'politicalRole'", AppCompatSpinner.class);
    target.politicalRoleLayout = Utils.findRequiredViewAsType(source, R.id.political_role_layout, "field 'politicalRoleLayout'", LinearLayout.class);
    target.sourceOfProperty = Utils.findRequiredViewAsType(source, R.id.source_of_property, "field 'sourceOfProperty'", AppCompatSpinner.class);
    target.sourceOfPropertyLayout = Utils.findRequiredViewAsType(source, R.id.source_of_property_layout, "field 'sourceOfPropertyLayout'", LinearLayout.class);
    target.residenceCity = Utils.findRequiredViewAsType(source, R.id.residence_city, "field 'residenceCity'", TextView.class);
    target.residenceCityLayout = Utils.findRequiredViewAsType(source, R.id.residence_city_layout, "field 'residenceCityLayout'", TextInputLayout.class);
    target.documentNumber = Utils.findRequiredViewAsType(source, R.id.document_number, "field 'documentNumber'", TextView.class);
    // After this line every bound field refers to a live view, and the activity can start using
    // them.
    target.documentNumberLayout = Utils.findRequiredViewAsType(source, R.id.document_number_layout, "field 'documentNumberLayout'", TextInputLayout.class);
  }

  /**
   * Releases the view references; a second call fails because the target has already been cleared.
   */
  @Override
  public void unbind() {
    GermaniaEditUserDataActivity target = this.target;
    // The stored target is copied to a local first, so the fields below can be cleared after the
    // member is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind hits the check above instead of
    // clearing the fields again.
    this.target = null;

    // After this the activity's view fields are null, and any code that still touches them throws
    // NullPointerException.
    target.toolbar = null;
    target.progressBar = null;
    target.firstName = null;
    target.lastName = null;
    target.address = null;
    target.newPassword = null;
    target.repeatPassword = null;
    target.birthdate = null;
    target.oib = null;
    target.username = null;
    target.submit = null;
    target.zipCode = null;
    target.email = null;
    target.bankAccount = null;
    target.phone = null;
    target.activePromo = null;
    target.firstNameLayout = null;
    target.lastNameLayout = null;
    target.addressLayout = null;
    target.zipCodeLayout = null;
    target.newPasswordLayout = null;
    target.repeatPasswordLayout = null;
    target.emailLayout = null;
    target.bankAccountLayout = null;
    target.phoneNumberLayout = null;
    target.citizenship = null;
    target.citizenshipLayout = null;
    target.issuer = null;
    target.issuerLayout = null;
    target.politicalInvolvement = null;
    target.politicalInvolvementType = null;
    target.politicalInvolvementTypeLayout = null;
    target.politicalRole = null;
    target.politicalRoleLayout = null;
    target.sourceOfProperty = null;
    target.sourceOfPropertyLayout = null;
    target.residenceCity = null;
    target.residenceCityLayout = null;
    target.documentNumber = null;
    // This is the last field cleared; the list matches the assignments in the constructor one for
    // one.
    target.documentNumberLayout = null;
  }
}
