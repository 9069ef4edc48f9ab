/*
 * Runs a Neteller deposit screen where the user enters an email and an amount, and submit
 * validates the amount before handing it to the injected presenter. The presenter answers through
 * the SkrillPayinPresenter.View methods: a result, an error, an authentication request, a payment
 * URL to open, or an administrative tax to show. onCreateView binds views with ButterKnife and
 * injects services from the application component. onResume registers the fragment with the
 * presenter and onDestroy releases it. The progress bar belongs to the hosting activity; submit
 * shows it and the response callbacks hide it.
 */
package com.cydedor.ui.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.dto.SkrillPayinResponse;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.common.FirstDepositBonusComponent;
import com.cydedor.ui.presenters.SkrillPayinPresenter;
import com.cydedor.ui.utils.AccountReportingInterface;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

import javax.inject.Inject;

public class NetellerPayinFragment extends Fragment implements SkrillPayinPresenter.View {

    /**
     * Shared German-locale parser, so ',' is the decimal separator and '.' groups thousands; for
     * example "1.234,5" parses as 1234.5.
     */
    private static final NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);

    @Inject
    SkrillPayinPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    @Inject
    FirstDepositBonusComponent firstDepositBonusComponent;

    @BindView(R.id.email)
    EditText email;

    @BindView(R.id.amount)
    EditText amount;

    @BindView(R.id.amount_holder)
    TextInputLayout amountHolder;

    @BindView(R.id.container)
    View container;

    @BindView(R.id.info)
    TextView info;

    /**
     * Not bound by ButterKnife; onCreateView looks it up in the activity's layout, so the activity
     * must contain R.id.progress_bar.
     */
    ProgressBar progressBar;

    @BindView(R.id.email_holder)
    View emailHolder;

    @BindView(R.id.payment_info)
    TextView paymentInfo;


    @BindView(R.id.submit)
    TextView submit;

    @OnClick(R.id.submit)
    public void submit() {

        try {
            // Without a comma, dots become commas, so "12.50" and "12,50" both parse as 12.5; with a
            // comma, '.' stays grouping. The whole text must parse, so "12,5abc" throws.
            String am = amount.getText().toString().trim();
            if (!am.contains(",")) {
                am = am.replaceAll("\\.", ",");
            }
            ParsePosition position = new ParsePosition(0);
            Number number = format.parse(am, position);
            // parse returns null when nothing at the start can be read; either failure is turned
            // into the invalid-amount Snackbar through the catch below.
            if (number == null || position.getIndex() != am.length()) {
                throw new ParseException(am, position.getErrorIndex());
            }
            // Zero counts as non-positive here and gets the negative-amount message.
            if (number.doubleValue() > 0) {
                // The amount has to reach the presenter's minimum: with a minimum of 10, "9,99" is
                // refused with the minimum message and "10" goes on.
                if (number.doubleValue() >= presenter.getMinimalPayin()) {

                    // When the bonus fields are invalid nothing further happens in this method and
                    // no progress is shown.
                    if (firstDepositBonusComponent.areFieldsValid()) {
                        progressBar.setVisibility(View.VISIBLE);
                        // The spinner is shown first because showResponse, showError and openUrl
                        // are what hide it again; the raw email text and the fixed code "NTL" go
                        // along with the amount.
                        presenter.submit(email.getText().toString(), number.doubleValue(), firstDepositBonusComponent.getVoucherCodeIfAvailable(), "NTL");
                    }
                } else {
                    Snackbar.make(container, getString(R.string.skrill_min_cash_payin, String.valueOf(presenter.getMinimalPayin())), Snackbar.LENGTH_SHORT).show();

                }
            } else {
                Snackbar.make(container, R.string.money_negative, Snackbar.LENGTH_SHORT).show();
            }

        } catch (ParseException e) {
            Snackbar.make(container, R.string.invalid_money_amount, Snackbar.LENGTH_SHORT).show();
        }
    }

    @BindView(R.id.romania_tax_in)
    View romaniaView;

    @BindView(R.id.amount_tax)
    TextView brutoAmount;

    @BindView(R.id.tax)
    TextView tax;

    @BindView(R.id.neto)
    TextView neto;

    @BindView(R.id.romania_tax_info)
    TextView taxInfo;

    @Override
    public void enableAdministrativeTax(final double taxAm) {
        romaniaView.setVisibility(View.VISIBLE);
        taxInfo.setVisibility(View.VISIBLE);
        taxInfo.setText(getString(R.string.skrill_tax_info, String.valueOf(taxAm)));
        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Uses Double.parseDouble, so only dot decimals update the panel; "40,5"
                    // throws, is logged, and leaves the previous figures on screen.
                    double amount = Double.parseDouble(s.toString());
                    brutoAmount.setText(amount + " " + presenter.getCurrency());
                    tax.setText((Math.round(taxAm * amount) / (double) 100) + " " + presenter.getCurrency());
                    neto.setText(Math.round(100 * (amount - (Math.round(taxAm * amount) / (double) 100))) / 100.0 + " " + presenter.getCurrency());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_skrill_payout, container, false);
        // Binding comes before injection, and injection has to come before setFragment below,
        // which calls the injected component.
        ButterKnife.bind(this, root);
        WolfgangApplication.class
                .cast(getActivity().getApplicationContext())
                .getWolfgangApplicationComponent()
                .inject(this);

        ImageView iconView  = root.findViewById(R.id.icon);
        iconView.setImageResource(R.drawable.ic_neteller);

        firstDepositBonusComponent.setFragment(this, root);
        ((TextView)root.findViewById(R.id.bonus_betting_label)).setText(HtmlCompat.fromHtml(getString(R.string.bonus_betting_label), HtmlCompat.FROM_HTML_MODE_LEGACY));
        ((TextView)root.findViewById(R.id.bonus_casino_label)).setText(HtmlCompat.fromHtml(getString(R.string.bonus_casino_label), HtmlCompat.FROM_HTML_MODE_LEGACY));
        ((TextView)root.findViewById(R.id.wont_activate_label)).setText(HtmlCompat.fromHtml(getString(R.string.bonus_wont_label), HtmlCompat.FROM_HTML_MODE_LEGACY));

        progressBar = getActivity().findViewById(R.id.progress_bar);

        // LinkMovementMethod makes the links in the HTML text respond to taps.
        paymentInfo.setText(HtmlCompat.fromHtml(getString(R.string.neteller_info_text), HtmlCompat.FROM_HTML_MODE_COMPACT));
        paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());

        submit.setText(R.string.advance_payin);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume hands the current activity to the auth component, and onPause destroys it
        // again.
        authUIComponent.setActivity(getActivity());
        presenter.onResume(this);
        // The money_payin hint set a few lines below replaces this one, so that is the hint the
        // user sees.
        amountHolder.setHint(getString(R.string.money));
        amount.addTextChangedListener(watcher);

        info.setVisibility(View.GONE);
        amountHolder.setHint(getString(R.string.money_payin));

        // The bonus section is only ever made visible here; otherwise it keeps whatever visibility
        // the layout gives it.
        if(presenter.hasCasinoWageringBonus()) {
            firstDepositBonusComponent.setVisibility(View.VISIBLE);
        }

        presenter.isAdministrativeTaxEnabled();
    }

    @Override
    public void onPause() {
        super.onPause();
        authUIComponent.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the fragment from the presenter, pairing with presenter.onResume(this).
        presenter.onDestroy();
    }

    @Override
    public void showResponse(int resId) {
        progressBar.setVisibility(View.GONE);
        // A resId of 0 means no message, so only the spinner is hidden.
        if(resId != 0) Snackbar.make(container, resId, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showError() {
        progressBar.setVisibility(View.GONE);
        // showDialog takes the message first, so connection_error becomes the body and
        // failed_transaction the title.
        showDialog(getString(R.string.connection_error), getString(R.string.failed_transaction));
    }

    @Override
    public void showAuthenticationDialog() {
        authUIComponent.showAuthenticationDialog();
    }

    /**
     * Registered on the amount field in onResume; when the field is empty it writes the minimum
     * deposit into info.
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
                if(s.toString().isEmpty()) {
                    info.setText(getString(R.string.skrill_min_cash_payin, String.valueOf(presenter.getMinimalPayin())));
                } else {
                    // Only checks that the input is a number; a failure is logged below
                    Double.parseDouble(s.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void report(boolean reset) {
        ((AccountReportingInterface) getActivity()).logPayin("Neteller", String.valueOf(reset));
    }

    @Override
    public void openUrl(SkrillPayinResponse response) {
        progressBar.setVisibility(View.GONE);
        // With a null response the URL is still opened, with an empty sid.
        String url = response != null ? "https://pay.skrill.com/?sid=" +  response.getSid() : "https://pay.skrill.com/?sid=";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void showDialog(String message, String title) {
        progressBar.setVisibility(View.GONE);

        // Clears FLAG_NOT_TOUCHABLE on the activity window so the dialog can be tapped.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DarkAlertDialog);

        // The dialog is not cancelable, so only the OK button closes it.
        AlertDialog.Builder dialog = builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok_msg), (dialogInterface, id) -> {
                    dialogInterface.dismiss();
                })
                .setCancelable(false);

        dialog.show();
    }
}
