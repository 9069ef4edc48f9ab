/*
 * Opay deposit screen: it reads an amount, checks it against the presenter's minimum and passes it
 * to OpayPresenter, then shows the outcome through the OpayPresenter.View callbacks. onCreateView
 * binds the views, injects dependencies and registers the fragment with the presenter. onResume
 * and onPause attach and detach the presenter and the authentication component. A progress bar
 * that belongs to the activity is shown on submit and hidden by showResponse and openUrl, and
 * enableAdministrativeTax reveals the tax views and the tax text.
 */
package com.cydedor.ui.fragments.payments.opay;

import android.os.Bundle;
import android.text.Editable;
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

public class OpayPayInFragment extends Fragment implements OpayPresenter.View {

    @BindView(R.id.amount)
    EditText amount;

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
     * Looked up in the host activity's layout rather than in this fragment's view. It stays null
     * until onCreateView runs.
     */
    ProgressBar progressBar;

    @Inject
    MoneyInputFormat moneyInputFormat;

    @Inject
    AuthUIComponent authUIComponent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_opay_cash, container, false);
        // Must run before any @BindView field is used below; a view id missing from the layout
        // makes it throw.
        ButterKnife.bind(this, view);
        WolfgangApplication application = (WolfgangApplication) getActivity().getApplicationContext();
        // Injection has to come before presenter.onResume and the settingsFeature reads below,
        // which would otherwise hit null fields.
        application.getWolfgangApplicationComponent().inject(this);

        // Also called from onResume, so on first display the presenter receives this view twice.
        presenter.onResume(this);

        progressBar = getActivity().findViewById(R.id.progress_bar);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double amountValue;
                try {
                    // Trimming lets " 25 " parse as 25.0. Empty or non-numeric text throws
                    // NumberFormatException and ends in the catch below.
                    String amountFullValue = amount.getText().toString().trim();
                    amountValue = Double.parseDouble(amountFullValue);
                    // The check is strict, so an amount equal to the minimum is accepted. With a
                    // minimum of 10, 9.99 shows the minimum message and 10 is submitted.
                    if (amountValue < presenter.getOpayMinimumPayin()) {
                        Snackbar.make(submit, getString(R.string.skrill_min_cash_payin,
                                String.valueOf(presenter.getOpayMinimumPayin())), Snackbar.LENGTH_INDEFINITE).show();
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        presenter.submit(amountValue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Snackbar.make(submit, R.string.invalid_money_amount, Snackbar.LENGTH_SHORT).show();
                }


            }
        });

        // A null description becomes an empty string. The min and max are cast to int, which
        // truncates, so a minimum of 99.9 is shown as "99". The result is parsed as legacy-mode
        // HTML.
        paymentInfo.setText(HtmlCompat.fromHtml(
                getString(R.string.opay_max_min_info,
                        settingsFeature.getSettings().getOpayDescription() == null ? "" : settingsFeature.getSettings().getOpayDescription(),
                        String.valueOf((int) settingsFeature.getSettings().getOpayMinPayin()),
                        String.valueOf((int) settingsFeature.getSettings().getOpayMaxPayin())), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Runs after the HTML text is set, so plain web addresses, emails and phone numbers in it
        // also become clickable.
        LinkifyCompat.addLinks(paymentInfo, Linkify.ALL);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Asks the presenter about the administrative tax; enableAdministrativeTax is the View
        // callback that shows the tax views.
        presenter.isAdministrativeTaxEnabled();

        // Paired with destroy in onPause, so the authentication component refers to the activity
        // only while this fragment is resumed.
        authUIComponent.setActivity(getActivity());
    }

    @Override
    public void report(boolean paymentAuthenticationType) {}

    @Override
    public void onPause() {
        super.onPause();

        // Undoes the registration that onResume made with presenter.onResume(this).
        presenter.onPause();

        authUIComponent.destroy();
    }

    @Override
    public void enableAdministrativeTax(double receiveTotalTax) {
        romaniaView.setVisibility(View.VISIBLE);
        taxInfo.setVisibility(View.VISIBLE);
        // The tax is formatted with String.valueOf, so a value of 3 appears as "3.0".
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
                    // This runs on every edit. Partial input such as an empty field or a lone "."
                    // throws and is only logged, so taxForAmount is not called for it.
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
        // A value of 0 means no message: the progress bar is still hidden but no snackbar appears.
        // Any other value is used as a string resource id.
        if (message != 0)
            Snackbar.make(paymentInfo, message, Snackbar.LENGTH_INDEFINITE).show();
    }

    @Override
    public void showError() {
        Snackbar.make(paymentInfo, getString(R.string.deposit_error), Snackbar.LENGTH_INDEFINITE).show();
        // The metric key marks a failed deposit start, apart from the withdrawal failure key.
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("OPAY_INIT_PAYMENT_FAILED"));
    }

    private void taxForAmount(double depositAmount) {
    }

    @Override
    public void openUrl(String moovpayApiResponse) {
        progressBar.setVisibility(View.GONE);
        // The success and fail strings are the same ones OpayFeature sets as the deposit request's
        // success and fail URLs.
        CardWebActivity.openWebPage(getActivity(), moovpayApiResponse, "payments.example/success", "payments.example/fail");
    }

    @Override
    public void showAuthenticationDialog() {
        // Delegates to the component that onResume attached to the current activity.
        authUIComponent.showAuthenticationDialog();
    }

    @Override
    public void openUrl(SkrillPayinResponse skrillPayinResponse) {

    }

}
