/*
 * Opay withdrawal screen: it reads an amount and a phone number, checks the amount against the
 * presenter's payout minimum and checks that a phone was entered. It then passes both values to
 * OpayPresenter.submitWithdraw. Its lifecycle matches the deposit screen: onCreateView binds,
 * injects and registers with the presenter, onResume attaches the presenter and the authentication
 * component, and onPause detaches them. The activity's progress bar is shown on submit and hidden
 * by showResponse, showError and openUrl.
 */
package com.cydedor.ui.fragments.payments.opay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.core.text.util.LinkifyCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.dto.SkrillPayinResponse;
import com.cydedor.ui.acivities.CardWebActivity;
import com.cydedor.ui.common.AuthUIComponent;

import javax.inject.Inject;

public class OpayPayOutFragment extends Fragment implements OpayPresenter.View {

    @BindView(R.id.amount)
    EditText amount;

    @BindView(R.id.phone)
    EditText phone;

    @BindView(R.id.payment_info)
    TextView paymentInfo;

    @BindView(R.id.submit)
    TextView submit;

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

    @Inject
    ApplicationSettingsFeature settingsFeature;

    @Inject
    OpayPresenter presenter;

    /**
     * Belongs to the activity's layout, not this fragment's view, and stays null until
     * onCreateView runs.
     */
    ProgressBar progressBar;

    @Inject
    MoneyInputFormat moneyInputFormat;

    @Inject
    AuthUIComponent authUIComponent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_opay_payout_cash, container, false);
        // Must run before the @BindView fields are used; a missing view id makes it throw.
        ButterKnife.bind(this, view);
        WolfgangApplication application = (WolfgangApplication) getActivity().getApplicationContext();
        // Must precede presenter.onResume and the settings reads below, which would otherwise see
        // null fields.
        application.getWolfgangApplicationComponent().inject(this);

        // Called again in onResume, so on first display the presenter receives this view twice.
        presenter.onResume(this);

        progressBar = getActivity().findViewById(R.id.progress_bar);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The amount is parsed first, so a non-numeric amount is reported even when
                    // the phone is also empty. Trimming lets " 50 " parse as 50.0.
                    double amountValue = Double.parseDouble(amount.getText().toString().trim());
                    String phoneValue = phone.getText().toString().trim();
                    // The checks run in order, so a low amount takes priority over a missing
                    // phone. With a minimum of 10, entering 5 and no phone shows only the minimum
                    // message. An amount equal to the minimum passes.
                    if(amountValue < presenter.getOpayMinimumPayout()){
                        Snackbar.make(submit, getString(R.string.skrill_min_cash_payin,
                                String.valueOf(presenter.getOpayMinimumPayout())), Snackbar.LENGTH_INDEFINITE).show();
                    }else if(TextUtils.isEmpty(phoneValue)){
                        Snackbar.make(submit, getString(R.string.please_input_mobile_phone), Snackbar.LENGTH_INDEFINITE).show();
                    }else{
                        progressBar.setVisibility(View.VISIBLE);
                        presenter.submitWithdraw(phoneValue, amountValue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Snackbar.make(submit, R.string.invalid_money_amount, Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        // A null description becomes an empty string. The minimum is formatted by
        // moneyInputFormat.formatPayout instead of being cast to int, and the third format
        // argument is an empty string, so that slot of the text shows nothing.
        paymentInfo.setText(HtmlCompat.fromHtml(
                getString(R.string.opay_max_min_info,
                        settingsFeature.getSettings().getOpayDescription() == null ? "" :
                                settingsFeature.getSettings().getOpayDescription(),
                        moneyInputFormat.formatPayout(settingsFeature.getSettings().getOpayMinPayin()),
                        ""), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Linkify runs after the HTML is set, so plain addresses, emails and phone numbers in it
        // become links.
        LinkifyCompat.addLinks(paymentInfo, Linkify.ALL);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Asks the presenter about the administrative tax; the enableAdministrativeTax callback
        // reveals the tax views.
        presenter.isAdministrativeTaxEnabled();

        // Paired with destroy in onPause, so the component refers to the activity only while this
        // fragment is resumed.
        authUIComponent.setActivity(getActivity());
    }

    @Override
    public void report(boolean paymentAuthenticationType) {}

    @Override
    public void onPause() {
        super.onPause();

        // Undoes the registration that onResume made.
        presenter.onPause();

        authUIComponent.destroy();
    }

    @Override
    public void enableAdministrativeTax(double receiveTotalTax) {
        romaniaView.setVisibility(View.VISIBLE);
        taxInfo.setVisibility(View.VISIBLE);
        // String.valueOf renders the double, so 3 is shown as "3.0".
        taxInfo.setText(getString(R.string.okto_cash_tax_info, String.valueOf(receiveTotalTax)));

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
                    // Runs on each edit. An empty field or a lone "." throws and is only logged,
                    // and taxForAmount is skipped.
                    double amount = Double.parseDouble(s.toString());
                    taxForAmount(amount);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void showResponse(int message) {
        progressBar.setVisibility(View.GONE);
        // Zero means no snackbar. Any other value is a string resource id.
        if (message != 0)
            Snackbar.make(paymentInfo, message, Snackbar.LENGTH_INDEFINITE).show();
    }

    @Override
    public void showError() {
        // Hidden first, so a failed withdrawal does not leave the activity's spinner running.
        progressBar.setVisibility(View.GONE);
        Snackbar.make(paymentInfo, getString(R.string.deposit_error), Snackbar.LENGTH_INDEFINITE).show();
        // Uses its own key, separate from the deposit screen's failure key.
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("OPAY_WITHDRAWAL_FAILED"));
    }

    private void taxForAmount(double depositAmount) {
    }

    @Override
    public void openUrl(String moovpayApiResponse) {
        progressBar.setVisibility(View.GONE);
        // Uses the same success and fail strings that OpayFeature sets on deposit requests.
        CardWebActivity.openWebPage(getActivity(), moovpayApiResponse, "payments.example/success", "payments.example/fail");
    }

    @Override
    public void showAuthenticationDialog() {
        // Uses the component that onResume attached to the current activity.
        authUIComponent.showAuthenticationDialog();
    }

    @Override
    public void openUrl(SkrillPayinResponse skrillPayinResponse) {

    }

}
