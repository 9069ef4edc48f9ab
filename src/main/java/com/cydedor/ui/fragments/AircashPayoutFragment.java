/*
 * Collects a payout amount and phone number, checks them locally, and hands valid input to the
 * injected presenter, which reports back through showResponse and setPhoneNumber. onCreateView
 * injects the presenter and the money parser, binds the views and fills the info text. onResume
 * attaches this fragment to the presenter and asks for the stored phone number; onPause and
 * onDestroy forward the lifecycle. Server status codes from a payout response map to a toast or to
 * one of two blocking verification dialogs.
 */
package com.cydedor.ui.fragments;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.AircashPayoutResponse;
import com.cydedor.ui.presenters.AircashPayoutPresenter;

public class AircashPayoutFragment extends Fragment implements AircashPayoutPresenter.View {

    @BindView(R.id.payment_info)
    TextView paymentInfo;

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.amount_holder)
    TextInputLayout amountHolder;

    @BindView(R.id.phone_number)
    EditText phone;
    @BindView(R.id.phone_holder)
    TextInputLayout phoneHolder;

    @Inject AircashPayoutPresenter presenter;

    @Inject MoneyInputFormat moneyInputFormat;


    /**
     * Runs on a debounced click of the submit button, wired by the view binding class.
     */
    @OnClick(R.id.submit)
    public void submit() {
        // Clears errors from any earlier attempt first, so only the failure found now stays shown.
        amountHolder.setError(null);
        phoneHolder.setError(null);

        String number = phone.getText().toString();
        // A number that is empty or does not begin with "385" never reaches amount parsing; only
        // the phone field gets an error.
        if (!TextUtils.isEmpty(number) && number.startsWith("385")) {
            double amountValue;
            try {
                // Dots are swapped for commas before parsing, so "12.50" is parsed as "12,50". Any
                // exception from parsing, including a malformed amount, lands in the catch below.
                amountValue = moneyInputFormat.parse(amount.getText().toString().replace(".", ","));
                // The check is strictly less-than: with a minimum of 20, an amount of 20 passes
                // and 19.99 is rejected with the minimum shown in the message.
                if (amountValue < presenter.getMinPayout()) {
                    amountHolder.setError(getString(R.string.skrill_min_cash_payout, presenter.getMinPayout()));
                    return;
                }
            } catch (Exception e) {
                // The stack trace is only printed, and the method returns so the presenter is not
                // called.
                amountHolder.setError(getContext().getString(R.string.wrong_amount));
                e.printStackTrace();
                return;
            }

            // Reached only when the phone prefix matched and the amount parsed and met the
            // minimum.
            presenter.aircashPayout(amountValue, number);

        } else {
            phoneHolder.setError(getContext().getString(R.string.phone_number_must_be));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection happens before binding, so presenter and moneyInputFormat are set before any
        // click can reach submit.
        View rootView = inflater.inflate(R.layout.fragment_aircash_fragment, container, false);

        ((WolfgangApplication) getActivity().getApplicationContext())
                .getWolfgangApplicationComponent()
                .inject(this);

        ButterKnife.bind(this, rootView);

        Button submitButtton = rootView.findViewById(R.id.submit);
        submitButtton.setText(R.string.payout_title);

        // FROM_HTML_MODE_COMPACT needs API level N; older devices use the one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            paymentInfo.setText(Html.fromHtml(getString(R.string.aircash_payout_info), Html.FROM_HTML_MODE_COMPACT));
        } else {
            paymentInfo.setText(Html.fromHtml(getString(R.string.aircash_payout_info)));
        }

        // Without a LinkMovementMethod, links inside the HTML info text would show but not respond
        // to taps.
        paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
        icon.setImageResource(R.drawable.ic_aircash);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter is passed this fragment as its view before the phone number is requested.
        if (presenter != null) {
            presenter.onResume(this);
            presenter.getPhoneNumber();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void showResponse(AircashPayoutResponse response) {
        // Statuses are compared one by one; a status matching none of the branches shows nothing
        // at all.
        if (response.isSuccess()) {
            Toast.makeText(getContext(), R.string.successful_bank_payout, Toast.LENGTH_SHORT).show();
            // Only the amount is cleared after success; the phone number stays for the next
            // payout.
            amount.setText("");
        } else if ("AIRCASH_CHECK_USER_UNKNOWN_PHONE_NUMBER".equals(response.getStatus())) {
            Toast.makeText(getContext(), R.string.aircash_phone_invalid, Toast.LENGTH_SHORT).show();
        } else if ("AIRCASH_CHECK_USER_PHONE_NUMBER_NOT_IN_SYNC_WITH_OIB".equals(response.getStatus())) {
            Toast.makeText(getContext(), R.string.aircash_phone_not_in_sync_with_oib, Toast.LENGTH_SHORT).show();
        } else if ("AIRCASH_CHECK_USER_UNKNOWN_ERRROR".equals(response.getStatus())) {
            Toast.makeText(getContext(), R.string.aircash_unknown_error, Toast.LENGTH_SHORT).show();
        } else if ("AIRCASH_PAYOUT_UNKNOWN_ERROR".equals(response.getStatus())) {
            Toast.makeText(getContext(), R.string.aircash_unknown_error, Toast.LENGTH_SHORT).show();
        } else if ("AIRCASH_TRANSACTION_ALREADY_EXISTS".equals(response.getStatus())) {
            Toast.makeText(getContext(), R.string.aircash_transaction_exists, Toast.LENGTH_SHORT).show();
        } else if ("AIRCASH_PAYOUT_BLOCKED".equals(response.getStatus())) {
            Toast.makeText(getContext(), R.string.aircash_payout_blocked, Toast.LENGTH_SHORT).show();
        } else if ("AMADEUS_RESERVATION_FAIL".equals(response.getStatus())) {
            Toast.makeText(getContext(), R.string.aircash_reservation_failed, Toast.LENGTH_SHORT).show();
        } else if ("AMADEUS_RESERVATION_UNKNOWN_ERROR".equals(response.getStatus())) {
            Toast.makeText(getContext(), R.string.aircash_reservation_unknown_error, Toast.LENGTH_SHORT).show();
        } else if ("WITHDRAWAL_RESERVATION_VERIFICATION_DOC_NEEDED".equals(response.getStatus())) {
            // The document-needed dialog is also used for the unverified-member and
            // success-with-document statuses below.
            showMessageTwo();
        } else if ("WITHDRAWAL_RESERVATION_VERIFICATION_DUE_DATE".equals(response.getStatus())) {
            // The due-date dialog receives the date from the response and also serves the
            // success-with-due-date status.
            showMessageOne(response.getVerificationDueDate());
        } else if ("LC_MEMBER_NOT_VERIFIED".equals(response.getStatus())) {
            showMessageTwo();
        } else if ("SUCCESS_VERIFICATION_DOC_NEEDED".equals(response.getStatus())) {
            showMessageTwo();
        } else if ("SUCCESS_VERIFICATION_DUE_DATE".equals(response.getStatus())) {
            showMessageOne(response.getVerificationDueDate());
        }
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        // Fills the phone field and moves focus to the amount, the one field left for the user to
        // type.
        phone.setText(phoneNumber);
        amount.requestFocus();
    }

    /**
     * Shows a fixed verification notice; setCancelable(false) means back or an outside tap cannot
     * close it, only the OK button.
     */
    public void showMessageTwo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
        builder.setTitle(getString(R.string.verification_optional_title))
                .setMessage("Poštovani/a,\n" +
                        "\n" +
                        "Postojeći zakonski propisi obvezuju nas utvrditi Vaš identitiet uvidom u Vaš identifikacijski osobni dokument u Vašoj nazočnosti.\n" +
                        "Molimo Vas da sa sobom ponesete važeću osobnu iskaznicu ili putovnicu kako bi prije provođenja zatražene isplate mogli u poslovnici Primjer kladionice obaviti Vašu verifikaciju/identifikaciju.\n" +
                        "Zahvaljujemo na razumijevanju, a u slučaju bilo kakvih pitanja slobodno nas kontaktirajte putem maila ili call centra.")
                .setPositiveButton(getString(R.string.ok_msg), (dialog, which) -> dialog.dismiss())
                .setCancelable(false);
        builder.show();
    }

    /**
     * Same dialog style as showMessageTwo, but dueDate is put into the single %s of the text via
     * String.format; a null dueDate is printed as "null".
     */
    public void showMessageOne(String dueDate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
        builder.setTitle(getString(R.string.verification_optional_title))
                .setMessage(String.format("Poštovani/a,\n" +
                        "\n" +
                        "Postojeći zakonski propisi obvezuju nas utvrditi Vaš identitiet uvidom u Vaš identifikacijski osobni dokument u Vašoj nazočnosti ili putem videoelektroničke identifikacije.\n" +
                        "Molimo Vas da se s važećom osobnom iskaznicom ili putovnicom uputite u bilo koju poslovnicu Primjer kladionice i od djelatnice/ka zatražite identifikaciju.\n" +
                        "Ukoliko se odlučite za postupak videoelektroničke identifikacije molimo Vas da na adresu help@kladionica.example pošaljete Vaše korisničko ime i sliku prednje i stražnje strane Vašeg važećeg osobnog dokumenta kako bi dogovorili vrijeme i način obavljanja videoelektroničke identifikacije.\n" +
                        "Za obavljanje postupka identifikacije odobren Vam je rok do %s Molimo Vas da ispoštujete navedeni rok kako Vam ne bi morali nakon tog datuma ograničiti mogućnost isplate sredstava sa web računa.\n" +
                        "Zahvaljujemo na razumijevanju, a u slučaju bilo kakvih pitanja slobodno nas kontaktirajte putem maila ili call centra.", dueDate))
                .setPositiveButton(getString(R.string.ok_msg), (dialog, which) -> dialog.dismiss())
                .setCancelable(false);
        builder.show();
    }

}
