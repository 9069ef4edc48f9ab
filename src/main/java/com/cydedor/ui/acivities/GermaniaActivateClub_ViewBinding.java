package com.cydedor.ui.acivities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cydedor.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fills GermaniaActivateClub's view fields and sends their events to its methods; unbind undoes
 * both. The target's bound fields and handler methods must stay non-private.
 */
public class GermaniaActivateClub_ViewBinding implements Unbinder {
  private GermaniaActivateClub target;

  /**
   * The views that receive listeners are kept here so unbind can detach them after it has nulled
   * the target's fields.
   */
  private View viewPoliticalNo;

  private View viewFirstName;

  /**
   * Each watcher is kept so that unbind can remove this same instance.
   */
  private TextWatcher viewFirstNameTextWatcher;

  private View viewLastName;

  private TextWatcher viewLastNameTextWatcher;

  private View viewOib;

  private TextWatcher viewOibTextWatcher;

  private View viewBankAccount;

  private TextWatcher viewBankAccountTextWatcher;

  private View viewStreet;

  private TextWatcher viewStreetTextWatcher;

  private View viewPlace;

  private TextWatcher viewPlaceTextWatcher;

  private View viewOriginPlace;

  private TextWatcher viewOriginPlaceTextWatcher;

  private View viewPhone;

  private TextWatcher viewPhoneTextWatcher;

  private View viewIdentityCardNumber;

  private TextWatcher viewIdentityCardNumberTextWatcher;

  private View viewIdentityCardMaker;

  private TextWatcher viewIdentityCardMakerTextWatcher;

  private View viewIdentityCardCountry;

  private TextWatcher viewIdentityCardCountryTextWatcher;

  private View viewBankName;

  private TextWatcher viewBankNameTextWatcher;

  private View viewBirthDate;

  private View viewSubmit;

  /**
   * Looks up the views under the window's decor view, so the layout must already be set, or the
   * required lookups fail.
   */
  @UiThread
  public GermaniaActivateClub_ViewBinding(GermaniaActivateClub target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GermaniaActivateClub_ViewBinding(final GermaniaActivateClub target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong type throws, and the quoted
    // string names the field for the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.countryChooser = Utils.findRequiredViewAsType(source, R.id.country_chooser, "field 'countryChooser'", Spinner.class);
    target.politicalTypeSpinner = Utils.findRequiredViewAsType(source, R.id.political_type_chooser, "field 'politicalTypeSpinner'", Spinner.class);
    target.politicalRoleSpinner = Utils.findRequiredViewAsType(source, R.id.role_chooser, "field 'politicalRoleSpinner'", Spinner.class);
    target.incomeSourceSpinner = Utils.findRequiredViewAsType(source, R.id.source_chooser, "field 'incomeSourceSpinner'", Spinner.class);
    target.personalCard = Utils.findRequiredViewAsType(source, R.id.personal_card, "field 'personalCard'", RadioButton.class);
    target.passport = Utils.findRequiredViewAsType(source, R.id.passport, "field 'passport'", RadioButton.class);
    target.politicalYes = Utils.findRequiredViewAsType(source, R.id.political_yes, "field 'politicalYes'", RadioButton.class);
    // political_no fills a field and also gets a listener; the message names both.
    view = Utils.findRequiredView(source, R.id.political_no, "field 'politicalNo' and method 'onNo'");
    target.politicalNo = Utils.castView(view, R.id.political_no, "field 'politicalNo'", RadioButton.class);
    viewPoliticalNo = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onNo(p0, p1);
      }
    });
    target.firstNameWrapper = Utils.findRequiredViewAsType(source, R.id.first_name_wrapper, "field 'firstNameWrapper'", TextInputLayout.class);
    target.lastNameWrapper = Utils.findRequiredViewAsType(source, R.id.last_name_wrapper, "field 'lastNameWrapper'", TextInputLayout.class);
    target.oibWrapper = Utils.findRequiredViewAsType(source, R.id.oib_wrapper, "field 'oibWrapper'", TextInputLayout.class);
    target.bankAccountWrapper = Utils.findRequiredViewAsType(source, R.id.bank_account_wrapper, "field 'bankAccountWrapper'", TextInputLayout.class);
    target.streetWrapper = Utils.findRequiredViewAsType(source, R.id.street_wrapper, "field 'streetWrapper'", TextInputLayout.class);
    target.placeWrapper = Utils.findRequiredViewAsType(source, R.id.place_wrapper, "field 'placeWrapper'", TextInputLayout.class);
    target.originPlaceWrapper = Utils.findRequiredViewAsType(source, R.id.origin_place_wrapper, "field 'originPlaceWrapper'", TextInputLayout.class);
    target.phoneWrapper = Utils.findRequiredViewAsType(source, R.id.phone_wrapper, "field 'phoneWrapper'", TextInputLayout.class);
    target.identityCardNumberWrapper = Utils.findRequiredViewAsType(source, R.id.identity_card_number_wrapper, "field 'identityCardNumberWrapper'", TextInputLayout.class);
    target.identityCardMakerWrapper = Utils.findRequiredViewAsType(source, R.id.identity_card_maker_wrapper, "field 'identityCardMakerWrapper'", TextInputLayout.class);
    target.identityCardCountryWrapper = Utils.findRequiredViewAsType(source, R.id.identity_card_country_wrapper, "field 'identityCardCountryWrapper'", TextInputLayout.class);
    target.bankNameWrapper = Utils.findRequiredViewAsType(source, R.id.bank_name_wrapper, "field 'bankNameWrapper'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.first_name, "field 'firstName' and method 'firstNameChanged'");
    target.firstName = Utils.castView(view, R.id.first_name, "field 'firstName'", EditText.class);
    viewFirstName = view;
    // Each field's watcher calls the target from onTextChanged, so it runs on every edit,
    // including text set from code; the other two callbacks do nothing.
    viewFirstNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.firstNameChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewFirstNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.last_name, "field 'lastName' and method 'lastNameChanged'");
    target.lastName = Utils.castView(view, R.id.last_name, "field 'lastName'", EditText.class);
    viewLastName = view;
    viewLastNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.lastNameChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewLastNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.oib, "field 'oib' and method 'oibChanged'");
    target.oib = Utils.castView(view, R.id.oib, "field 'oib'", EditText.class);
    viewOib = view;
    viewOibTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.oibChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewOibTextWatcher);
    view = Utils.findRequiredView(source, R.id.bank_account, "field 'bankAccount' and method 'bankAccountChanged'");
    target.bankAccount = Utils.castView(view, R.id.bank_account, "field 'bankAccount'", EditText.class);
    viewBankAccount = view;
    viewBankAccountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.bankAccountChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewBankAccountTextWatcher);
    view = Utils.findRequiredView(source, R.id.street, "field 'street' and method 'streetChanged'");
    target.street = Utils.castView(view, R.id.street, "field 'street'", EditText.class);
    viewStreet = view;
    viewStreetTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.streetChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewStreetTextWatcher);
    view = Utils.findRequiredView(source, R.id.place, "field 'place' and method 'placeChanged'");
    target.place = Utils.castView(view, R.id.place, "field 'place'", EditText.class);
    viewPlace = view;
    viewPlaceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.placeChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewPlaceTextWatcher);
    // Here the target field is named origin, while the id, view and watcher use originPlace.
    view = Utils.findRequiredView(source, R.id.origin_place, "field 'origin' and method 'originPlaceChanged'");
    target.origin = Utils.castView(view, R.id.origin_place, "field 'origin'", EditText.class);
    viewOriginPlace = view;
    viewOriginPlaceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.originPlaceChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewOriginPlaceTextWatcher);
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'phoneChanged'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", EditText.class);
    viewPhone = view;
    viewPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.phoneChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.identity_card_number, "field 'identityCardNumber' and method 'identityCardNumberChanged'");
    target.identityCardNumber = Utils.castView(view, R.id.identity_card_number, "field 'identityCardNumber'", EditText.class);
    viewIdentityCardNumber = view;
    viewIdentityCardNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.identityCardNumberChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewIdentityCardNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.identity_card_maker, "field 'identityCardMaker' and method 'identityCardMakerChanged'");
    target.identityCardMaker = Utils.castView(view, R.id.identity_card_maker, "field 'identityCardMaker'", EditText.class);
    viewIdentityCardMaker = view;
    viewIdentityCardMakerTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.identityCardMakerChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewIdentityCardMakerTextWatcher);
    view = Utils.findRequiredView(source, R.id.identity_card_country, "field 'identityCardCountry' and method 'identityCardCountryChanged'");
    target.identityCardCountry = Utils.castView(view, R.id.identity_card_country, "field 'identityCardCountry'", EditText.class);
    viewIdentityCardCountry = view;
    viewIdentityCardCountryTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.identityCardCountryChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewIdentityCardCountryTextWatcher);
    view = Utils.findRequiredView(source, R.id.bank_name, "field 'bankName' and method 'bankNameChanged'");
    target.bankName = Utils.castView(view, R.id.bank_name, "field 'bankName'", EditText.class);
    viewBankName = view;
    viewBankNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.bankNameChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewBankNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.birth_date, "field 'birthDate' and method 'openDateChooser'");
    target.birthDate = Utils.castView(view, R.id.birth_date, "field 'birthDate'", Button.class);
    viewBirthDate = view;
    // The debouncing listener lets through only the first of several rapid taps, so
    // openDateChooser is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateChooser();
      }
    });
    // Submit only gets a click handler; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    GermaniaActivateClub target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are cleared first; listeners are then removed through this binding's own
    // view references, because the target's fields are already null.
    target.toolbar = null;
    target.countryChooser = null;
    target.politicalTypeSpinner = null;
    target.politicalRoleSpinner = null;
    target.incomeSourceSpinner = null;
    target.personalCard = null;
    target.passport = null;
    target.politicalYes = null;
    target.politicalNo = null;
    target.firstNameWrapper = null;
    target.lastNameWrapper = null;
    target.oibWrapper = null;
    target.bankAccountWrapper = null;
    target.streetWrapper = null;
    target.placeWrapper = null;
    target.originPlaceWrapper = null;
    target.phoneWrapper = null;
    target.identityCardNumberWrapper = null;
    target.identityCardMakerWrapper = null;
    target.identityCardCountryWrapper = null;
    target.bankNameWrapper = null;
    target.firstName = null;
    target.lastName = null;
    target.oib = null;
    target.bankAccount = null;
    target.street = null;
    target.place = null;
    target.origin = null;
    target.phone = null;
    target.identityCardNumber = null;
    target.identityCardMaker = null;
    target.identityCardCountry = null;
    target.bankName = null;
    target.birthDate = null;

    ((CompoundButton) viewPoliticalNo).setOnCheckedChangeListener(null);
    ((TextView) viewFirstName).removeTextChangedListener(viewFirstNameTextWatcher);
    viewFirstNameTextWatcher = null;
    ((TextView) viewLastName).removeTextChangedListener(viewLastNameTextWatcher);
    viewLastNameTextWatcher = null;
    ((TextView) viewOib).removeTextChangedListener(viewOibTextWatcher);
    viewOibTextWatcher = null;
    ((TextView) viewBankAccount).removeTextChangedListener(viewBankAccountTextWatcher);
    viewBankAccountTextWatcher = null;
    ((TextView) viewStreet).removeTextChangedListener(viewStreetTextWatcher);
    viewStreetTextWatcher = null;
    ((TextView) viewPlace).removeTextChangedListener(viewPlaceTextWatcher);
    viewPlaceTextWatcher = null;
    ((TextView) viewOriginPlace).removeTextChangedListener(viewOriginPlaceTextWatcher);
    viewOriginPlaceTextWatcher = null;
    ((TextView) viewPhone).removeTextChangedListener(viewPhoneTextWatcher);
    viewPhoneTextWatcher = null;
    ((TextView) viewIdentityCardNumber).removeTextChangedListener(viewIdentityCardNumberTextWatcher);
    viewIdentityCardNumberTextWatcher = null;
    ((TextView) viewIdentityCardMaker).removeTextChangedListener(viewIdentityCardMakerTextWatcher);
    viewIdentityCardMakerTextWatcher = null;
    ((TextView) viewIdentityCardCountry).removeTextChangedListener(viewIdentityCardCountryTextWatcher);
    viewIdentityCardCountryTextWatcher = null;
    ((TextView) viewBankName).removeTextChangedListener(viewBankNameTextWatcher);
    viewBankNameTextWatcher = null;
    // Click listeners are detached before the view references are dropped, so no handler keeps the
    // target reachable from the views.
    viewBirthDate.setOnClickListener(null);
    viewSubmit.setOnClickListener(null);
    // Dropping the view references last means this binding no longer holds the layout.
    viewBankAccount = null;
    viewBankName = null;
    viewBirthDate = null;
    viewFirstName = null;
    viewIdentityCardCountry = null;
    viewIdentityCardMaker = null;
    viewIdentityCardNumber = null;
    viewLastName = null;
    viewOib = null;
    viewOriginPlace = null;
    viewPhone = null;
    viewPlace = null;
    viewPoliticalNo = null;
    viewStreet = null;
    viewSubmit = null;
  }
}
