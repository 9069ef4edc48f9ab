/*
 * Collects a card pay-in amount, checks it on screen and passes valid requests to
 * MasterCardPayinPresenter, which answers through the View methods this fragment implements. The
 * form has two modes. Saved-card mode shows the card spinner and CVV field. New-card mode hides
 * them and shows the save-card checkbox. showSavedCards, noSavedCardsAvailable and
 * performAdditionalAction switch between the modes, and submit checks the CVV only while its field
 * is visible. onCreateView binds views and injects dependencies before anything else. openWebPage
 * either opens the card web page or turns a status code into a message or the login screen.
 */
package com.cydedor.ui.fragments;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.account.Constants;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.dto.CorvusPayinResponse;
import com.cydedor.dto.SavedCard;
import com.cydedor.ui.acivities.DebitCardWebActivity;
import com.cydedor.ui.acivities.LoginScreenActivity;
import com.cydedor.ui.adapters.SavedCardAdapter;
import com.cydedor.ui.common.FirstDepositBonusComponent;
import com.cydedor.ui.presenters.MasterCardPayinPresenter;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

public class MasterCardPayinFragment extends Fragment implements MasterCardPayinPresenter.View {

    /**
     * Formats amounts with two decimals for the minimum-amount error, so a minimum of 5 is shown
     * as 5.00.
     */
    public static final DecimalFormat twoDecimals = new DecimalFormat("#.00");
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.payment_info)
    TextView info;
    @BindView(R.id.amount_holder)
    TextInputLayout amountHolder;
    @BindView(R.id.accept_terms)
    CheckBox acceptTerms;
    @BindView(R.id.save_card)
    CheckBox saveCard;
    @BindView(R.id.cvv_holder)
    TextInputLayout cvvHolder;
    @BindView(R.id.cvv)
    EditText cvv;
    @BindView(R.id.saved_cards_chooser)
    Spinner savedCardsSpinner;
    @BindView(R.id.additional_action)
    Button additionalAction;
    @Inject
    MasterCardPayinPresenter presenter;
    @Inject
    FirstDepositBonusComponent firstDepositBonusComponent;

    @Inject
    ApplicationSettingsFeature settingsFeature;

    @OnClick(R.id.additional_action)
    public void performAdditionalAction() {
        // The button's current label acts as the mode flag. While it reads add_card the form is in
        // saved-card mode, and a click switches to entering a new card. Otherwise the label is
        // restored and saved cards are requested again, and the CVV field and spinner stay hidden
        // until showSavedCards shows them.
        if (additionalAction.getText().toString().equals(getString(R.string.add_card))) {
            additionalAction.setText(R.string.use_saved_card);
            cvvHolder.setVisibility(View.GONE);
            savedCardsSpinner.setVisibility(View.GONE);
            saveCard.setVisibility(View.VISIBLE);
        } else {
            additionalAction.setText(R.string.add_card);
            presenter.loadSavedCards();
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Errors from an earlier attempt are cleared first, so only the problem found on this
        // attempt stays shown.
        amountHolder.setError(null);
        cvvHolder.setError(null);
        if (TextUtils.isEmpty(amount.getText().toString())) {
            amountHolder.setError(getString(R.string.fields_can_not_be_empty));
            return;
        }

        // A comma is accepted as decimal separator, so "1,5" parses as 1.5. Text that is still not
        // a number, such as ".", makes parseDouble throw, which is shown as a field error.
        double value;
        try {
            value = Double.parseDouble(amount.getText().toString().replace(',', '.'));
        } catch (NumberFormatException e) {
            amountHolder.setError(getString(R.string.wrong_amount));
            return;
        }
        // Worked case: with a presenter minimum of 10 and input "9,99", value is 9.99, so the
        // field shows the minimal_amount_is text with "10.00" followed by the currency string.
        if (value < presenter.getMinimalPayinAmount()) {
            amountHolder.setError(getString(R.string.minimal_amount_is, twoDecimals.format(presenter.getMinimalPayinAmount()) + getString(R.string.currency)));
            return;
        }

        // The CVV field is visible only in saved-card mode, so a new-card pay-in skips both CVV
        // checks.
        if (cvvHolder.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(cvv.getText().toString())) {
                cvvHolder.setError(getString(R.string.fields_can_not_be_empty));
                return;
            }

            // Exactly three characters pass; "12" and "1234" both show the cvv error.
            if (cvv.getText().toString().length() != 3) {
                cvvHolder.setError(getString(R.string.cvv_must_be_3_characters));
                return;
            }
        }

        if (!acceptTerms.isChecked()) {
            Toast.makeText(getContext(), R.string.error_accepting_terms, Toast.LENGTH_SHORT).show();
            return;
        }

        // When the first-deposit bonus fields fail their check, submit stops here without showing
        // a message of its own.
        if (!firstDepositBonusComponent.areFieldsValid()) {
            return;
        }

        // Every check above has passed at this point, so the presenter receives a parsed amount at
        // or above its minimum, plus any voucher code.
        presenter.submit(value, firstDepositBonusComponent.getVoucherCodeIfAvailable());
    }

    @OnClick(R.id.terms)
    public void showTerms() {
        // The help mail from the application settings replaces the mail placeholder in the terms
        // text, and the OK button only closes the dialog.
        new AlertDialog.Builder(getContext(), AlertDialog.THEME_DEVICE_DEFAULT_DARK)
                .setTitle(R.string.terms_of_use_title)
                .setMessage(getString(R.string.terms_text_long).replaceAll(Constants.MAIL_PLACEHOLDER, settingsFeature.getSettings().getHelpMail()))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                }).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_master_card_payin, container, false);
        // Views must be bound and the fragment injected before the lines below, which read
        // settingsFeature and firstDepositBonusComponent.
        ButterKnife.bind(this, view);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // Html.fromHtml with a mode flag exists only from API 24, so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            info.setText(Html.fromHtml(getString(R.string.master_info_text).replaceAll(Constants.MAIL_PLACEHOLDER, settingsFeature.getSettings().getHelpMail()), Html.FROM_HTML_MODE_COMPACT));
        } else {
            info.setText(Html.fromHtml(getString(R.string.master_info_text).replaceAll(Constants.MAIL_PLACEHOLDER, settingsFeature.getSettings().getHelpMail())));
        }
        // Gives the bonus component this fragment and its view; submit and onResume use the
        // component afterwards.
        firstDepositBonusComponent.setFragment(this, view);
        ((TextView) view.findViewById(R.id.bonus_betting_label)).setText(HtmlCompat.fromHtml(getString(R.string.bonus_betting_label), HtmlCompat.FROM_HTML_MODE_LEGACY));
        ((TextView) view.findViewById(R.id.bonus_casino_label)).setText(HtmlCompat.fromHtml(getString(R.string.bonus_casino_label), HtmlCompat.FROM_HTML_MODE_LEGACY));
        ((TextView) view.findViewById(R.id.wont_activate_label)).setText(HtmlCompat.fromHtml(getString(R.string.bonus_wont_label), HtmlCompat.FROM_HTML_MODE_LEGACY));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes this fragment to the presenter as its view each time it resumes, paired with
        // presenter.onPause below.
        presenter.onResume(this);
        // This fragment only ever makes the bonus section visible and never hides it.
        if (presenter.hasCasinoWageringBonus()) {
            firstDepositBonusComponent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void noSavedCardsAvailable() {
        // New-card mode with no way back: the toggle button is hidden because there is no saved
        // card to switch to.
        cvvHolder.setVisibility(View.GONE);
        savedCardsSpinner.setVisibility(View.GONE);
        additionalAction.setVisibility(View.GONE);
        saveCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSavedCards(List<SavedCard> cards) {
        // Saved-card mode: the CVV field and spinner appear and the toggle offers add_card. The
        // save-card checkbox is hidden because the card is already stored.
        cvvHolder.setVisibility(View.VISIBLE);
        savedCardsSpinner.setVisibility(View.VISIBLE);
        additionalAction.setVisibility(View.VISIBLE);
        additionalAction.setText(R.string.add_card);
        saveCard.setVisibility(View.GONE);
        SavedCardAdapter adapter = new SavedCardAdapter(getContext(), cards);
        savedCardsSpinner.setAdapter(adapter);
        // Each selection passes the chosen SavedCard to the presenter; clearing the selection does
        // nothing.
        savedCardsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.cardSelected((SavedCard) adapter.getItem(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void setProgressVisibility(boolean visible) {
        // The progress bar belongs to the host activity's layout. Submit is disabled for as long
        // as the bar shows, so a second request cannot start while one is loading.
        getActivity().findViewById(R.id.progress_bar).setVisibility(visible ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.submit).setEnabled(!visible);
    }

    @Override
    public void openWebPage(CorvusPayinResponse response) {
        // A non-empty status marks a refused request; only an empty status opens the card web page
        // with the response.
        if (!TextUtils.isEmpty(response.getStatus())) {
            presentError(response.getStatus());
        } else {
            DebitCardWebActivity.launchDebitActivity(getContext(), response);
        }
    }

    public void presentError(String status) {
        // Four status codes are handled: three show a short message and ERROR_INVALID_SESSION
        // opens the login screen. Any other status shows nothing.
        if ("ERROR_ENDUSER_IS_BLOCKED".equals(status)) {
            Toast.makeText(getContext(), getString(R.string.account_blocked), Toast.LENGTH_SHORT).show();
        } else if ("ERROR_HAS_ACTIVE_WITHDRAWAL".equals(status)) {
            Toast.makeText(getContext(), getString(R.string.has_active_withdrawal), Toast.LENGTH_SHORT).show();
        } else if ("PAYIN_LIMIT_EXCEEDED".equals(status)) {
            Toast.makeText(getContext(), getString(R.string.payin_limit_exceeded), Toast.LENGTH_SHORT).show();
        } else if ("ERROR_INVALID_SESSION".equals(status)) {
            LoginScreenActivity.launchScreen(getContext());
        }
    }
}
