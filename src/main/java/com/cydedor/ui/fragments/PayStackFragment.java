/*
 * Drives a Paystack deposit or payout screen. onResume reads the NAME and PAYIN arguments, passes
 * mode and method to PayStackPresenter, and fills the info text and bonus block; for payouts it
 * also loads the bank list. submit validates the typed amount and account, shows the activity's
 * shared progress bar and hands the request to the presenter. The presenter answers through the
 * View callbacks below (openURL, showError, showSuccessMessage, payoutLimit and the limit
 * dialogs), and each of these except payoutLimit's silent case hides the progress bar. The
 * reservation dialogs can call submit again, with newAmount carrying an overriding amount into
 * that one call.
 */
package com.cydedor.ui.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.BankInfo;
import com.cydedor.dto.PaystackResponse;
import com.cydedor.ui.acivities.WebViewActivity;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.common.FirstDepositBonusComponent;
import com.cydedor.ui.dialogs.BanksListDialog;
import com.cydedor.ui.presenters.PayStackPresenter;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

import javax.inject.Inject;

/**
 * ButterKnife binds the views in onCreateView, and the presenter and helpers are injected from the
 * application component right after.
 */
public class PayStackFragment extends Fragment implements PayStackPresenter.View {
    @BindView(R.id.payment_info)
    TextView paymentInfo;
    @BindView(R.id.banks)
    TextView banksList;
    @BindView(R.id.account)
    TextView account;

    @BindView(R.id.bank_name)
    TextView bankName;

    @BindView(R.id.amount)
    EditText amount;

    @BindView(R.id.new_account_number)
    EditText newAccountNumber;

    @BindView(R.id.container)
    View container;

    @BindView(R.id.amount_holder)
    TextInputLayout accountHolder;


    @Inject
    PayStackPresenter presenter;

    /**
     * Not bound with the layout: onCreateView looks it up in the host activity, so this view
     * belongs to the activity rather than to this fragment's layout.
     */
    ProgressBar progressBar;
    
    @BindView(R.id.submit)
    TextView submit;

    @BindView(R.id.use_new)
    TextView useNew;

    @BindView(R.id.use_old)
    TextView useOld;

    @BindView(R.id.new_account)
    View newAccount;

    @BindView(R.id.bank_account_wrapper)
    TextInputLayout bankAccountWrapper;

    @BindView(R.id.saved_account)
    View oldAccount;

    /**
     * Overriding amount for the next submit call only. The reserve-for-tomorrow button in
     * payoutLimit sets it, submit reads it when it is positive, and submit then resets it to 0 so
     * later taps use the typed amount again.
     */
    private double newAmount;
    /**
     * German locale: ',' is the decimal separator and '.' is grouping, so "1.234,5" parses to
     * 1234.5.
     */
    private static final NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);

    @Inject
    AuthUIComponent authUIComponent;

    @Inject
    FirstDepositBonusComponent firstDepositBonusComponent;

    @Inject
    MoneyInputFormat moneyInputFormat;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_paystack, container, false);
        ButterKnife.bind(this,rootView);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        // Uses the injected bonus component, so it must stay after the inject call above; before
        // that line the field is still null.
        firstDepositBonusComponent.setFragment(this,rootView);

        progressBar = getActivity().findViewById(R.id.progress_bar);
        paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        authUIComponent.setActivity(getActivity());
        presenter.onResume(this);
        // getArguments() must be set with NAME and PAYIN, or this line throws
        // NullPointerException.
        String paySystem = getArguments().getString("NAME");
        // The method is the text after the first underscore, lowercased: "X_CARD_2" splits into X,
        // CARD, 2 and gives "card". A NAME without an underscore throws
        // ArrayIndexOutOfBoundsException here.
        String method = paySystem.split("_")[1].toLowerCase();
        boolean payinMode = getArguments().getBoolean("PAYIN");
        // Mode and method reach the presenter before the branches below ask it for
        // hasCasinoWageringBonus or loadBanksList.
        presenter.setPayinMode(payinMode);
        presenter.setMethod(method);
        if(payinMode){

            // Only card, bank, ussd and qr have info texts; any other method leaves paymentInfo
            // with whatever text it already had.
            if(method.equals("card")){
                paymentInfo.setText(HtmlCompat.fromHtml(getString(R.string.paystack_card_payin_info),0));
            }else if(method.equals("bank")){
                paymentInfo.setText(HtmlCompat.fromHtml(getString(R.string.paystack_payin_bank_info),0));
            }else if(method.equals("ussd")){
                paymentInfo.setText(HtmlCompat.fromHtml(getString(R.string.paystack_payin_ussd_info),0));
            }else if(method.equals("qr")){
                paymentInfo.setText(HtmlCompat.fromHtml(getString(R.string.paystack_payin_qr_info),0));
            }
            submit.setText(R.string.advance_payin);
            paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
            // The bonus block is visible only for deposits with a casino wagering bonus, yet
            // submit calls areFieldsValid in every mode.
            if(presenter.hasCasinoWageringBonus())
                firstDepositBonusComponent.setVisibility(View.VISIBLE);
            else
                firstDepositBonusComponent.setVisibility(View.GONE);
        }else{
            paymentInfo.setText(HtmlCompat.fromHtml(getString(R.string.paystack_payout_info),0));
            paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
            submit.setText(R.string.advance_payout);
            // Payouts need the bank list so that openBanksList has data to show; deposits never
            // request it.
            presenter.loadBanksList();
            firstDepositBonusComponent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume sets the activity and attaches the view again, so each resume is paired with
        // this teardown.
        authUIComponent.destroy();
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        authUIComponent.destroy();
        presenter.onDestroy();
    }

    @Override
    public void openURL(String url) {
        // Hides the progress bar that submit showed, then opens the page with the method chosen in
        // onResume.
        progressBar.setVisibility(View.GONE);
        WebViewActivity.openUrl(getContext(), url, presenter.getMethod(), true);
    }

    @Override
    public void showError(String error) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }




    @Override
    public void setNewBankInfo(BankInfo bankInfo) {
        // Shows the chosen bank's name on the banks field that opens the picker.
        banksList.setText(bankInfo.getBankName());
    }

    @Override
    public void showSavedBankInfo(String accountNumber, BankInfo bankInfo) {
        // With no saved account, the saved block and its toggle are hidden, so a payout needs a
        // typed account number. Otherwise the saved account is preselected and useOld lets the
        // user switch back to it.
        if(accountNumber == null) {
            useOld.setVisibility(View.GONE);
            oldAccount.setVisibility(View.GONE);
            newAccount.setVisibility(View.VISIBLE);
        }else {
            oldAccount.setVisibility(View.VISIBLE);
            newAccount.setVisibility(View.GONE);
            useOld.setVisibility(View.VISIBLE);
            bankName.setText(bankInfo.getBankName());
            account.setText(accountNumber);
        }
    }

    @Override
    public void showSuccessMessage() {
        Toast.makeText(getContext(),R.string.successful_bank_payout,Toast.LENGTH_SHORT).show();
        amount.setText("");
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.submit)
    public void submit(){
        accountHolder.setError(null);
        String accountNumber = null;
        Number parsedNumber;
        try {
            // Without a comma every '.' becomes ','; with a comma, '.' stays grouping. The whole
            // text must parse, so "100abc" throws ParseException.
            String am = amount.getText().toString().trim();
            if (!am.contains(",")) {
                am = am.replaceAll("\\.", ",");
            }
            ParsePosition position = new ParsePosition(0);
            parsedNumber = format.parse(am, position);
            // A null result, or an index short of the end, means some text was left unparsed; both
            // reach the catch below as ParseException. For example "12.5" becomes "12,5" and
            // parses fully to 12.5.
            if (parsedNumber == null || position.getIndex() != am.length()) {
                throw new ParseException(am, position.getErrorIndex());
            }
            // Zero and negative amounts, such as "-5", stop here.
            if(parsedNumber.doubleValue() <= 0){
                Snackbar.make(container,R.string.money_negative,Snackbar.LENGTH_SHORT).show();
                return;
            }
            else if(parsedNumber.doubleValue() < presenter.getMinAmount()) {
                Snackbar.make(container,
                        getString(R.string.minimum_deposit_payin_amount,presenter.getMinAmount(),getString(R.string.currency)),
                        Snackbar.LENGTH_SHORT).show();
                return;
            }
            else if(parsedNumber.doubleValue() > 250000) {
                Snackbar.make(container,
                        getString(R.string.maximum_deposit_payin_amount,250000.0,getString(R.string.currency)),
                        Snackbar.LENGTH_SHORT).show();
                return;
            }

            // Shows nothing here when the fields are invalid; this check only stops the submit.
            boolean fieldsValid = firstDepositBonusComponent.areFieldsValid();
            if(!fieldsValid){
                return;
            }
        } catch (ParseException e) {
            Snackbar.make(container,R.string.invalid_money_amount,Snackbar.LENGTH_SHORT).show();
            return;
        }
        // A payout reads the typed account only while the new-account block is visible. With the
        // saved account shown, accountNumber stays null, and deposits also pass null.
        if(!presenter.getPayinMode()) {
            if (newAccount.getVisibility() == View.VISIBLE) {
                accountNumber = newAccountNumber.getText().toString();
                if (TextUtils.isEmpty(accountNumber)) {
                    accountHolder.setError(getString(R.string.fields_can_not_be_empty));
                    return;
                }
            }
        }
        progressBar.setVisibility(View.VISIBLE);
        // newAmount overrides the typed amount: with newAmount 5000 and 8000 typed, 5000 is sent.
        // The typed amount still had to pass every check above.
        presenter.submit(newAmount > 0 ? newAmount : parsedNumber.doubleValue(),accountNumber,firstDepositBonusComponent.getVoucherCodeIfAvailable());
        newAmount = 0;
        acceptReservationForTommorow = false;
    }

    private boolean acceptReservationForTommorow;


    @OnClick(R.id.banks)
    public void openBanksList(){
        // The dialog receives the presenter's bank list and reports the chosen bank to the
        // presenter, not to this fragment.
        BanksListDialog dialog = new BanksListDialog(getActivity(),presenter.getBanks());
        dialog.setCallbackView(presenter);
        dialog.showDialog();
    }

    @OnClick(R.id.use_old)
    public void enableOldValue(){
        // Only swaps visibility; submit decides from newAccount's visibility whether to read the
        // typed account.
        oldAccount.setVisibility(View.VISIBLE);
        newAccount.setVisibility(View.GONE);
    }

    @OnClick(R.id.use_new)
    public void enableNewValue(){
        oldAccount.setVisibility(View.GONE);
        newAccount.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLPwithBetmessage(double payoutLimit,double payoutMaxAmount) {
        progressBar.setVisibility(View.GONE);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
        if(presenter.isNigeria()) {
            alertDialogBuilder
                    .setTitle(getString(R.string.verification_optional_title))
                    .setMessage(String.format(getString(R.string.payout_reached_error_message_nig), moneyInputFormat.formatPayout(payoutLimit), getString(R.string.currency), moneyInputFormat.formatInput(payoutMaxAmount),getString(R.string.currency)))
                    .setPositiveButton(getString(R.string.ok_msg), (dialog, id) -> dialog.dismiss())
                    .setCancelable(false);
        } else {
            alertDialogBuilder
                    .setTitle(getString(R.string.verification_optional_title))
                    .setMessage(String.format(getString(R.string.payout_reached_error_message), payoutLimit+" ",getString(R.string.currency)))
                    .setPositiveButton(getString(R.string.ok_msg), (dialog, id) -> dialog.dismiss())
                    .setCancelable(false);
        }

        alertDialogBuilder.show();
    }

    @Override
    public void payoutLimit(double payoutAmount, PaystackResponse response) {
        // The full reservation flow runs only when the payout limit, the daily reservation limit
        // and the required bet amount are all positive; otherwise only the daily limit is checked
        // below.
        if(response.getPayoutLimit() > 0 && response.getReservationDailyLimit() > 0 && response.getRequiredAmountForBet() > 0)
        {
            // Example: payout limit 5000, daily limit 2000 and 8000 requested. Since 8000 > 5000
            // and 5000 > 2000, the first dialog offers a reservation for tomorrow, capped at 5000.
            if(payoutAmount > response.getPayoutLimit())
            {
                if(response.getPayoutLimit()>response.getReservationDailyLimit())
                {
                    progressBar.setVisibility(View.GONE);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
                    alertDialogBuilder
                            .setTitle(getString(R.string.verification_optional_title))
                            .setMessage(String.format("Preostali iznos rezervacija za isplatu u toku današnjeg dana iznosi %s. Isplatu maksimalno dozvoljenog iznosa do %s u celosti možete rezervisati za sutra, pritiskom na dugme \"Rezerviši za sutra\" \nSredstva u iznosu od %s potrebno je odigrati.",response.getReservationDailyLimit()+" "+getString(R.string.currency),response.getPayoutLimit()+" "+getString(R.string.currency),response.getRequiredAmountForBet()+" "+getString(R.string.currency)))
                            .setNegativeButton(getString(R.string.cancel_button), (dialog, id) -> dialog.dismiss())
                            .setPositiveButton(getString(R.string.reserve_tommorow), (dialog, id) -> {
                                acceptReservationForTommorow = true;
                                // Set before calling submit so that call sends the payout limit
                                // instead of the typed amount; submit then resets it to 0.
                                newAmount = response.getPayoutLimit();
                                submit();
                                dialog.dismiss();
                            }).setCancelable(true);
                    alertDialogBuilder.show();
                }else{
                    // When the payout limit does not exceed the daily limit, only the plain limit
                    // dialog appears, with no resubmit.
                    showLP(response.getPayoutLimit()); //standardna provera, prema payoutlimitu
                }
            }else{
                // The requested amount is within the payout limit, so the dialog offers to
                // resubmit the same typed amount; its message quotes the amount field's text as
                // typed.
                progressBar.setVisibility(View.GONE);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
                acceptReservationForTommorow = true;
                alertDialogBuilder
                        .setTitle(getString(R.string.verification_optional_title))
                        .setMessage(String.format("Iznos rezervacije za isplatu u toku današnjeg dana iznosi %s. Rezervaciju za isplatu preko %s možete uraditi u toku sutrašnjeg dana. Ukoliko želite da napravite rezervaciju za traženi iznos %s pritisnite dugme \"Rezerviši za sutra\" ili pritisnite dugme \"ODUSTANI\" i napravite novu rezervaciju za danšnji dan u maksimalnom iznos u od %s.",response.getReservationDailyLimit()+" "+getString(R.string.currency),response.getReservationDailyLimit()+" "+getString(R.string.currency),amount.getText().toString()+" "+getString(R.string.currency),response.getReservationDailyLimit()+" "+getString(R.string.currency)))
                        .setNegativeButton(getString(R.string.cancel_button), (dialog, id) -> dialog.dismiss())
                        .setPositiveButton(getString(R.string.reserve_tommorow), (dialog, id) -> {
                            acceptReservationForTommorow = true;
                            // Runs the full validation in submit again; newAmount is 0 here, so
                            // the typed amount is sent.
                            submit();
                            dialog.dismiss();
                        }).setCancelable(true);
                alertDialogBuilder.show();
            }
        }else{
            // Without all three limits, a positive daily limit shows the same dialog as above;
            // otherwise no dialog is shown.
            if(response.getReservationDailyLimit() > 0)
            {
                progressBar.setVisibility(View.GONE);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
                acceptReservationForTommorow = true;
                alertDialogBuilder
                        .setTitle(getString(R.string.verification_optional_title))
                        .setMessage(String.format("Iznos rezervacije za isplatu u toku današnjeg dana iznosi %s. Rezervaciju za isplatu preko %s možete uraditi u toku sutrašnjeg dana. Ukoliko želite da napravite rezervaciju za traženi iznos %s pritisnite dugme \"Rezerviši za sutra\" ili pritisnite dugme \"ODUSTANI\" i napravite novu rezervaciju za danšnji dan u maksimalnom iznos u od %s.",response.getReservationDailyLimit()+" "+getString(R.string.currency),response.getReservationDailyLimit()+" "+getString(R.string.currency),amount.getText().toString()+" "+getString(R.string.currency),response.getReservationDailyLimit()+" "+getString(R.string.currency)))
                        .setNegativeButton(getString(R.string.cancel_button), (dialog, id) -> dialog.dismiss())
                        .setPositiveButton(getString(R.string.reserve_tommorow), (dialog, id) -> {
                            acceptReservationForTommorow = true;
                            submit();
                            dialog.dismiss();
                        }).setCancelable(true);
                alertDialogBuilder.show();
            }
        }
    }

    @Override
    public void showLP(double payoutAmount) {
        progressBar.setVisibility(View.GONE);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
        alertDialogBuilder
                .setTitle(getString(R.string.verification_optional_title))
                .setMessage(String.format(getString(R.string.payout_reached_error_message), payoutAmount+" ",getString(R.string.currency)))
                .setPositiveButton(getString(R.string.ok_msg), (dialog, id) -> dialog.dismiss())
                .setCancelable(false);

        alertDialogBuilder.show();
    }
}
