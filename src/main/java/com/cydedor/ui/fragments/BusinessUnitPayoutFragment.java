/*
 * Runs a screen where the user reserves a cash payout at a chosen business unit, and shows every
 * possible outcome of that request in a dialog. The fragment is the view of
 * BusinessUnitPayoutPresenter: onResume attaches it and asks for the unit list, and the presenter
 * calls back through the View methods with units, tax figures, the secret question and the
 * reservation result. The tax and amount text updates as the user types. A reservation flows from
 * makeReservation through verifyInput to presenter.makeReservation. Limit dialogs can set the
 * one-shot acceptReservationForTommorow flag and call makeReservation again. The fields amount and
 * selectedBusinessUnit are shared by the submit path and the result dialogs.
 */
package com.cydedor.ui.fragments;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.dto.MoneyReservationResponse;
import com.cydedor.models.financialtransactions.BusinessUnit;
import com.cydedor.ui.acivities.PayinPayoutMethodHolderActivity;
import com.cydedor.common.screens.account.UploadDocumentActivity;
import com.cydedor.ui.acivities.UserVerificationActivity;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.dialogs.PickBusinessUnitDialog;
import com.cydedor.ui.presenters.BusinessUnitPayoutPresenter;
import com.cydedor.ui.utils.StringUtils;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class BusinessUnitPayoutFragment extends Fragment implements BusinessUnitPayoutPresenter.View {

    @BindView(R.id.amount)
    EditText amountInputField;
    @BindView(R.id.secret_question)
    EditText secretQuestion;
    @BindView(R.id.secret_answer)
    EditText secretAnswer;
    @BindView(R.id.amount_layout)
    TextInputLayout amountInputLayout;
    @BindView(R.id.secret_question_wrapper)
    TextInputLayout secretQuestionWrapper;
    @BindView(R.id.secret_answer_wrapper)
    TextInputLayout secretAnswerWrapper;

    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.business_unit_layout)
    TextInputLayout businessUnitsLayout;
    @BindView(R.id.business_units_list)
    TextView businessUnitsButton;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.payment_info)
    TextView paymentInfo;
    @Inject
    BusinessUnitPayoutPresenter presenter;
    /**
     * The list the presenter last delivered through setBusinessUnits; it stays null until then,
     * and pickBusinessUnit passes it to the dialog as it is.
     */
    private BusinessUnit[] businessUnits;
    /**
     * Set only by the pick dialog's callback, setSelectedBusinessUnit; verifyInput refuses to
     * submit while it is null, and the result dialogs read its name.
     */
    private BusinessUnit selectedBusinessUnit;
    /**
     * The last amount parsed by verifyInput (or forced by the payout-limit dialog); showMessageTwo
     * prints this value rather than the reserved amount from the response.
     */
    private double amount;
    @Inject
    AuthUIComponent authUIComponent;
    @Inject
    MoneyInputFormat moneyInputFormat;

    /**
     * Belongs to the host activity, not this layout, so it can be null; makeReservation submits
     * nothing when it is.
     */
    private ProgressBar progressBar;
    /**
     * One-shot flag sent with the next reservation: the "reserve tomorrow" buttons set it to true
     * just before calling makeReservation, and it is reset to false right after the presenter
     * call.
     */
    private boolean acceptReservationForTommorow = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_unit_payout, container, false);
        // Views must be bound before anything below touches them, and injection must happen before
        // presenter is used a few lines down.
        ButterKnife.bind(this, view);
        ((WolfgangApplication) getActivity().getApplicationContext())
                .getWolfgangApplicationComponent()
                .inject(this);

        // Html.fromHtml with a mode flag exists only from API 24; older devices use the
        // single-argument form.
        if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            paymentInfo.setText(Html.fromHtml(getString(R.string.bu_payout_info_text), Html.FROM_HTML_MODE_COMPACT));
        else
            paymentInfo.setText(Html.fromHtml(getString(R.string.bu_payout_info_text)));

        // Looked up on the activity because the spinner lives in the host layout; a host without
        // that id yields null.
        progressBar = getActivity().findViewById(R.id.progress_bar);

        // The secret question and answer fields are shown only when the presenter reports a
        // question; otherwise they stay as the layout defines them, and the answer text sent later
        // is whatever the hidden field holds.
        if(presenter.hasSecretQuestion()) {
            secretAnswerWrapper.setVisibility(View.VISIBLE);
            secretQuestionWrapper.setVisibility(View.VISIBLE);
            presenter.loadSecretQuestion();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // authUIComponent is destroyed in onPause, so it is bound to the activity again on every
        // resume before the presenter can ask for an authentication dialog.
        authUIComponent.setActivity(getActivity());
        // The view must be attached before loadBusinessUnits so that the presenter's callbacks,
        // such as setBusinessUnits, reach this fragment.
        presenter.onResume(this);
        presenter.loadBusinessUnits();
        // The watcher is added on each resume.
        amountInputField.addTextChangedListener(watcher);
        // Sets the initial info text; the watcher replaces it with the empty-field text or an
        // error as the user edits.
        info.setText(presenter.getInfoText());
    }

    @Override
    public void onPause() {
        super.onPause();
        authUIComponent.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Submits the reservation only after local checks pass, the fragment is attached, the host
     * activity reports complete user data and the progress bar exists. The host activity must be a
     * PayinPayoutMethodHolderActivity, or the cast below throws.
     */
    @OnClick(R.id.make_reservation)
    public void makeReservation() {
        if(!verifyInput() || getActivity() == null)
            return;

        // isUserDataComplete decides alone whether to go on; this method shows no message when it
        // returns false.
        if (!((PayinPayoutMethodHolderActivity)getActivity()).isUserDataComplete()){
            return;
        }

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            // The secret answer is always sent, even when the question fields were never shown.
            presenter.makeReservation(amount, selectedBusinessUnit.getId(), acceptReservationForTommorow, secretAnswer.getText().toString());
            // Reset after the call so a tomorrow reservation accepted in one dialog does not carry
            // over to the next normal submit.
            acceptReservationForTommorow = false;
        }
    }

    /**
     * Parses the amount field into amount and checks that a business unit is chosen. It sets an
     * error on the matching input and returns false on the first failed check.
     */
    private boolean verifyInput() {



        try {
            // No comma is normalised here, unlike the watcher: "12.5" gives 12.5, while "12,5",
            // "abc" or an empty field throw and show the invalid-amount error.
            amount = Double.parseDouble(amountInputField.getText().toString());
            // Only negatives are rejected: "-3" fails, but "0" passes because Double.compare(0, 0)
            // is 0.
            if (Double.compare(amount, 0d) < 0) {
                showMoneyAmountError(getString(R.string.money_negative));
                return false;
            }

        } catch (Exception e) {
            showMoneyAmountError(getString(R.string.invalid_money_amount));
            e.printStackTrace();
            return false;
        }


        // Checked after the amount, so an amount error is reported first when both are wrong.
        if (selectedBusinessUnit == null) {
            businessUnitsButton.requestFocus();
            businessUnitsLayout.setError(getString(R.string.business_unit_not_selected));
            return false;
        }

        return true;
    }

    /**
     * Moves focus to the amount field so the user sees the error on its TextInputLayout.
     */
    private void showMoneyAmountError(String errorMessage) {
        amountInputField.requestFocus();
        amountInputLayout.setError(errorMessage);
    }

    /**
     * Clears only the amount and business unit errors; the secret fields have none to clear.
     */
    private void clearAllErrors() {
        amountInputLayout.setError(null);
        businessUnitsLayout.setError(null);
    }

    /**
     * Opens the unit picker with the Holo dialog theme. The dialog reports the choice back through
     * setSelectedBusinessUnit on this fragment, which is registered as its callback view.
     */
    @OnClick(R.id.business_units_list)
    public void pickBusinessUnit() {clearAllErrors();
        PickBusinessUnitDialog dialog = new PickBusinessUnitDialog(new ContextThemeWrapper(getContext(), android.R.style.Theme_Holo_Dialog), businessUnits);
        dialog.setCallbackView(this);
        dialog.setOwnerActivity(getActivity());
        dialog.showDialog();
    }

    @Override
    public void setBusinessUnits(BusinessUnit[] businessUnits) {
        this.businessUnits = businessUnits;
    }

    @Override
    public void setSelectedBusinessUnit(BusinessUnit businessUnit) {
        this.selectedBusinessUnit = businessUnit;
        businessUnitsButton.setText(businessUnit.getName());
    }

    /**
     * Shows a failed-reservation dialog whose message is HTML from the caller. It cannot be
     * cancelled, so the user must press OK. When needsDocument is true, OK opens verification or
     * document upload instead of just closing.
     */
    @Override
    public void showErrorResponse(String errorMessage, boolean needsDocument) {
        // progressBar is used without a null check here; this callback follows a submit, which
        // happens only when progressBar exists.
        progressBar.setVisibility(View.GONE);
        // Removes FLAG_NOT_TOUCHABLE from the host window so it takes touches again while the
        // dialog is up.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
        alertDialogBuilder
                .setTitle(getString(R.string.reservation_failed))
                .setMessage(HtmlCompat.fromHtml(errorMessage, HtmlCompat.FROM_HTML_MODE_COMPACT))
                .setPositiveButton(getString(R.string.ok_msg), (dialog, id) -> {
                    if (needsDocument){
                        // The presenter's isIxrerexEnabled picks the destination screen: the
                        // verification flow when true, plain document upload when false.
                        if (presenter.isIxrerexEnabled()) {
                            UserVerificationActivity.launchVerification(getActivity());
                        } else {
                            UploadDocumentActivity.launch(getActivity());
                        }
                    } else {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false);
        alertDialogBuilder.show();
    }

    /**
     * Shows the successful reservation. The formatted payout text is built from the reserved
     * amount, currency, expiry date and unit name, and the security number is appended as a large
     * coloured HTML heading.
     */
    @Override
    public void showResponse(MoneyReservationResponse response) {


        // The pattern ends with a literal dot, so an expiry date such as the 5th of March prints
        // as "05.03.yyyy." with the year digits filled in.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy.");
        // The order of the arguments must match the placeholders in payout_code_message: amount,
        // currency, date, unit name.
        String message = String.format(getString(R.string.payout_code_message),
                response.getReserved(),
                getString(R.string.currency),
                sdf.format(response.getExpiryDate()),
                selectedBusinessUnit.getName());

        String securityNumber = "<p><h1><font color='#1565C0'>" + response.getSecurityNumber() + "</font></h1></p>";

       progressBar.setVisibility(View.GONE);
      getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

      AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
      alertDialogBuilder
                .setTitle(getString(R.string.reservation_success))
                .setMessage(StringUtils.fromHtml(message + securityNumber))
                .setPositiveButton(getString(R.string.ok_msg), (dialog, id) -> {
                    dialog.dismiss();
                })
                .setCancelable(false);

        // The message TextView exists only after show(), so it is looked up from the shown dialog.
        // LinkMovementMethod then makes any links in the HTML clickable.
        AlertDialog dialog = alertDialogBuilder.show();
        TextView dialogText = dialog.findViewById(android.R.id.message);
        dialogText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void showAuthenticationDialog() {
        authUIComponent.showAuthenticationDialog();
    }

    /**
     * Reports that the daily payout limit is reached and offers to reserve for tomorrow. The limit
     * and currency fill four placeholder pairs, and the reserved amount fills one.
     */
    @Override
    public void showPayoutLimitReachedErrorResponse(double payoutLimit, double reserved) {
        progressBar.setVisibility(View.GONE);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.DarkAlertDialog);
        alertDialogBuilder
                .setTitle(getString(R.string.failed_transaction))
                .setMessage(getString(R.string.daily_payout_reached_error_message, String.valueOf(payoutLimit), getString(R.string.currency),
                        String.valueOf(payoutLimit), getString(R.string.currency),
                        String.format("%.2f", reserved), getString(R.string.currency),
                        String.valueOf(payoutLimit), getString(R.string.currency)))
                .setNegativeButton(getString(R.string.cancel_button), (dialog, id) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(getString(R.string.reserve_tommorow), (dialog, id) -> {
                    acceptReservationForTommorow = true;
                    makeReservation();
                    dialog.dismiss();
                })
                .setCancelable(true);
        alertDialogBuilder.show();

    }

    /**
     * Shows the server's HTML message with only an OK button. Unlike the other error dialogs it
     * leaves the window's touch flags as they are.
     */
    @Override
    public void showDocumentExpiredException(String errorMessage) {
        progressBar.setVisibility(View.GONE);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
        alertDialogBuilder
                .setTitle(getString(R.string.verification_optional_title))
                .setMessage(UIUtils.fromHtml(errorMessage))
                .setPositiveButton(getString(R.string.ok_msg), (dialog, id) -> {
                    dialog.dismiss();
                })
                .setCancelable(false);

        alertDialogBuilder.show();
    }

    /**
     * Shows the net amount and the amount with tax; for example taxAmount 2 and amountWithTax 100
     * fill the two placeholders with 98.0 and 100.0.
     */
    @Override
    public void presentTaxAndAmouont(double taxAmount, double amountWithTax) {
        info.setText(getString(R.string.safecharge_min_cash_payout, (amountWithTax - taxAmount), amountWithTax));
    }

    @Override
    public void showSecretQuestion(String question) {
        // The question arrives as HTML and is rendered into the read-only question field.
        secretQuestion.setText(HtmlCompat.fromHtml(question, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Success dialog with a fixed text appended. It uses the locally parsed amount field instead
     * of response.getReserved(), and its title is the verification title rather than the success
     * one.
     */
    @Override
    public void showMessageTwo(MoneyReservationResponse response) {
        progressBar.setVisibility(View.GONE);

        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy.");
        String message = String.format(getString(R.string.payout_code_message),
                amount,
                getString(R.string.currency),
                sdf.format(response.getExpiryDate()),
                selectedBusinessUnit.getName());

        String securityNumber = "<p><h1><font color='#1565C0'>" + response.getSecurityNumber() + "</font></h1></p>";

        // The Spanned is joined to a String with + below, so the message gets its plain text form.
        Spanned finalMessage = StringUtils.fromHtml(message + securityNumber);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
        alertDialogBuilder
                .setTitle(getString(R.string.verification_optional_title))
                .setMessage(finalMessage + "\n" + "\n" +
                        "Poštovani,\n" +
                        "u cilju neometanog nastavka igre i isplate sredstava, potrebno je da izvršite verifikaciju online ili osobno u poslovnici. Navedeno je potrebno za ispunjenje zakonske obveze koju nalaže Zakon o sprječavanju pranja novca i financiranja terorizma.")
                .setPositiveButton(getString(R.string.ok_msg), (dialog, id) -> {
                    dialog.dismiss();
                })
                .setCancelable(false);
        alertDialogBuilder.show();
    }


    @Override
    public void showMessageOne(String message) {
        progressBar.setVisibility(View.GONE);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
        alertDialogBuilder
                .setTitle(getString(R.string.verification_optional_title))
                .setMessage(String.format("Poštovani,\n" +
                        "u cilju neometanog nastavka igre i isplate sredstava, potrebno je da do %s izvršite verifikaciju online ili osobno u poslovnici. Navedeno je potrebno za ispunjenje zakonske obveze koju nalaže Zakon o sprječavanju pranja novca i financiranja terorizma.", message))
                .setPositiveButton(getString(R.string.ok_msg), (dialog, id) -> {
                    dialog.dismiss();
                })
                .setCancelable(false);
        alertDialogBuilder.show();

    }
    @Override
    public void showLPwithBetmessage(double payoutLimit, double betPayedLimit) {
        progressBar.setVisibility(View.GONE);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
        alertDialogBuilder
                .setTitle(getString(R.string.verification_optional_title))
                .setMessage(String.format(getString(R.string.payout_reached_error_message), payoutLimit + " ", getString(R.string.currency)))
                .setPositiveButton(getString(R.string.ok_msg), (dialog, id) -> {
                    dialog.dismiss();
                })
                .setCancelable(false);
        alertDialogBuilder.show();

    }

    /**
     * Picks a limit dialog from three response values. When the payout limit, daily limit and
     * required-bet amount are all positive, it compares the requested amount with the payout
     * limit. Otherwise, only a positive daily limit produces a dialog. If both checks fail the
     * method shows nothing and leaves the progress bar as it is.
     */
    @Override
    public void payoutLimit(double requestedAmount, MoneyReservationResponse response) {
        if(response.getPayoutLimit() > 0 && response.getReservationDailyLimit() > 0 && response.getRequiredAmountForBet() > 0 ) {
                // Example: payoutLimit 500, dailyLimit 200, requested 800. 800 > 500 and 500 >
                // 200, so the tomorrow dialog for the full 500 is shown. With payoutLimit 300 and
                // dailyLimit 400 instead, showLP(300) is shown.
                if (requestedAmount > response.getPayoutLimit()) {
                    if(response.getPayoutLimit() > response.getReservationDailyLimit()) {
                        progressBar.setVisibility(View.GONE);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
                        alertDialogBuilder
                                .setTitle(getString(R.string.verification_optional_title))
                                .setMessage(String.format("Preostali iznos rezervacija za isplatu u toku današnjeg dana iznosi %s. Isplatu maksimalno dozvoljenog iznosa do %s u celosti možete rezervisati za sutra, pritiskom na dugme \"Rezerviši za sutra\" \nSredstva u iznosu od %s potrebno je odigrati.", response.getReservationDailyLimit() + " " + getString(R.string.currency), response.getPayoutLimit() + " " + getString(R.string.currency), response.getRequiredAmountForBet() + " " + getString(R.string.currency)))
                                .setNegativeButton(getString(R.string.cancel_button), (dialog, id) -> {
                                    dialog.dismiss();
                                })
                                .setPositiveButton(getString(R.string.reserve_tommorow), (dialog, id) -> {
                                    acceptReservationForTommorow = true;
                                    // The field is rewritten as well because makeReservation runs
                                    // verifyInput, which parses amount from the field again;
                                    // "500.0" parses back to the same 500.
                                    amountInputField.setText(String.valueOf(response.getPayoutLimit()));
                                    amount = response.getPayoutLimit();
                                    makeReservation();
                                    dialog.dismiss();
                                })
                                .setCancelable(true);
                        alertDialogBuilder.show();

                    } else {
                        showLP(response.getPayoutLimit());
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
                    // Cleared before the dialog appears so dismissing it with the cancel button
                    // leaves no pending tomorrow flag.
                    acceptReservationForTommorow = false;
                    alertDialogBuilder
                            .setTitle(getString(R.string.verification_optional_title))
                            .setMessage(String.format("Iznos rezervacije za isplatu u toku današnjeg dana iznosi %s. Rezervaciju za isplatu preko %s možete uraditi u toku sutrašnjeg dana. Ukoliko želite da napravite rezervaciju za traženi iznos %s pritisnite dugme \"Rezerviši za sutra\" ili pritisnite dugme \"ODUSTANI\" i napravite novu rezervaciju za danšnji dan u maksimalnom iznos u od %s.", response.getReservationDailyLimit() + " " + getString(R.string.currency), response.getReservationDailyLimit() + " " + getString(R.string.currency), amount + " " + getString(R.string.currency), response.getReservationDailyLimit() + " " + getString(R.string.currency)))
                            .setNegativeButton(getString(R.string.cancel_button), (dialog, id) -> {
                                dialog.dismiss();
                            })
                            .setPositiveButton(getString(R.string.reserve_tommorow), (dialog, id) -> {
                                acceptReservationForTommorow = true;
                                makeReservation();
                                dialog.dismiss();
                            })
                            .setCancelable(true);
                    alertDialogBuilder.show();
                }
        } else  if(response.getReservationDailyLimit() > 0){
            progressBar.setVisibility(View.GONE);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
            acceptReservationForTommorow = false;
            alertDialogBuilder
                    .setTitle(getString(R.string.verification_optional_title))
                    .setMessage(String.format("Iznos rezervacije za isplatu u toku današnjeg dana iznosi %s. Rezervaciju za isplatu preko %s možete uraditi u toku sutrašnjeg dana. Ukoliko želite da napravite rezervaciju za traženi iznos %s pritisnite dugme \"Rezerviši za sutra\" ili pritisnite dugme \"ODUSTANI\" i napravite novu rezervaciju za danšnji dan u maksimalnom iznos u od %s.", response.getReservationDailyLimit()  + " " + getString(R.string.currency), response.getReservationDailyLimit()  + " " + getString(R.string.currency), amount + " " + getString(R.string.currency), response.getReservationDailyLimit()  + " " + getString(R.string.currency)))
                    .setNegativeButton(getString(R.string.cancel_button), (dialog, id) -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton(getString(R.string.reserve_tommorow), (dialog, id) -> {
                        acceptReservationForTommorow = true;
                        makeReservation();
                        dialog.dismiss();
                    })
                    .setCancelable(true);
            alertDialogBuilder.show();
        }
    }

    @Override
    public void showPayoutBlockedBUMessage1(MoneyReservationResponse response, double amount) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy.");
        String message = String.format(getString(R.string.payout_code_message),
                response.getReserved(),
                getString(R.string.currency),
                sdf.format(response.getExpiryDate()),
                selectedBusinessUnit.getName()) + getString(R.string.bring_document);

        String securityNumber = "<p><h1><font color='#1565C0'>" + response.getSecurityNumber() + "</font></h1></p>";

        progressBar.setVisibility(View.GONE);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
        alertDialogBuilder
                .setTitle(getString(R.string.reservation_success))
                .setMessage(StringUtils.fromHtml(message + securityNumber))
                .setPositiveButton(getString(R.string.ok_msg), (dialog, id) -> {
                    dialog.dismiss();
                })
                .setCancelable(false);

        alertDialogBuilder.show();
    }

    @Override
    public void showPayoutBlockedBUMessage2(MoneyReservationResponse response, double amount) {
        // Reuses the error dialog with needsDocument false, so OK only closes it and does not open
        // verification or upload.
        showErrorResponse(getString(R.string.player_bloced_bring_document), false);
    }

    @Override
    public void showLPML(MoneyReservationResponse response) {
        progressBar.setVisibility(View.GONE);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
        acceptReservationForTommorow = false;
        alertDialogBuilder
                .setTitle(getString(R.string.verification_optional_title))
                .setMessage(getString(R.string.lpml_message,
                        moneyInputFormat.formatPayout(response.getReservationDailyLimit()), getString(R.string.currency),
                        moneyInputFormat.formatPayout(Math.min(response.getActiveReservationsLimit(), response.getPayoutLimit())), getString(R.string.currency)))
                        .setNegativeButton(getString(R.string.cancel_button), (dialog, id) -> {
                            dialog.dismiss();
                        })
                        .setPositiveButton(getString(R.string.reserve_tommorow), (dialog, id) -> {
                            acceptReservationForTommorow = true;
                            makeReservation();
                            dialog.dismiss();
                        })

                .setCancelable(true);
        alertDialogBuilder.show();
    }

    @Override
    public void showDL(MoneyReservationResponse response) {
        progressBar.setVisibility(View.GONE);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
        acceptReservationForTommorow = false;
        alertDialogBuilder
                .setTitle(getString(R.string.verification_optional_title))
                .setMessage(getString(R.string.dl_message,
                        moneyInputFormat.formatPayout(response.getReservationDailyLimit()), getString(R.string.currency),
                        moneyInputFormat.formatPayout(response.getReservationDailyLimit()), getString(R.string.currency),
                        moneyInputFormat.formatPayout(response.getReservationDailyLimit()), getString(R.string.currency)))
                .setNegativeButton(getString(R.string.cancel_button), (dialog, id) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(getString(R.string.reserve_tommorow), (dialog, id) -> {
                    acceptReservationForTommorow = true;
                    makeReservation();
                    dialog.dismiss();
                })
                .setCancelable(true);
        alertDialogBuilder.show();
    }

    @Override
    public void showML(MoneyReservationResponse response) {
        progressBar.setVisibility(View.GONE);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
        acceptReservationForTommorow = false;
        alertDialogBuilder
                .setTitle(getString(R.string.verification_optional_title))
                .setMessage(getString(R.string.ml_message))
                .setNegativeButton(getString(R.string.cancel_button), (dialog, id) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(getString(R.string.reserve_tommorow), (dialog, id) -> {
                    acceptReservationForTommorow = true;
                    makeReservation();
                    dialog.dismiss();
                })
                .setCancelable(true);
        alertDialogBuilder.show();

    }
    @Override
    public void showLPRomania(double payoutLimit) {
        progressBar.setVisibility(View.GONE);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
        acceptReservationForTommorow = false;
        alertDialogBuilder
                .setTitle(getString(R.string.verification_optional_title))
                .setMessage(getString(R.string.lp_romania_message, moneyInputFormat.formatPayout(payoutLimit), getString(R.string.currency)))
                .setNegativeButton(getString(R.string.cancel_button), (dialog, id) -> {
                    dialog.dismiss();
                })
                .setCancelable(true);
        alertDialogBuilder.show();
    }


    @Override
    public void showLP(double payoutLimit) {
        progressBar.setVisibility(View.GONE);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
        alertDialogBuilder
                .setTitle(getString(R.string.verification_optional_title))
                .setMessage(String.format(getString(R.string.payout_reached_error_message), payoutLimit + " ", getString(R.string.currency)))
                .setPositiveButton(getString(R.string.ok_msg), (dialog, id) -> {
                    dialog.dismiss();
                })
                .setCancelable(false);
        alertDialogBuilder.show();
    }

    /**
     * Runs after each edit of the amount field: it clears the amount error, resets the info text
     * when the field is empty, and otherwise sends the parsed value to presenter.getTaxOut.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                amountInputLayout.setError(null);

                String temp = s.toString();
                if (temp.isEmpty()) {
                    // An empty field shows the tax text with both figures at 0 and skips the
                    // presenter call.
                    info.setText(getString(R.string.safecharge_min_cash_payout, 0d, 0d));
                    return;
                }

                // Accept a decimal comma by normalizing it to the dot parseDouble expects
                temp = temp.replace(",",".");

                // "12,5" has already become "12.5" here and parses to 12.5; text such as "1.2.3"
                // or "-" throws and shows the invalid-amount error.
                double value = Double.parseDouble(temp);
                presenter.getTaxOut(value);
            } catch (NumberFormatException nfe) {
                showMoneyAmountError(getString(R.string.invalid_money_amount));
            }
        }
    };
}
