package com.cydedor.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.dto.SkrillPayinResponse;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.common.FirstDepositBonusComponent;
import com.cydedor.ui.presenters.SkrillPayinPresenter;

import javax.inject.Inject;

/**
 * Skrill deposit: the Skrill account's e-mail and an amount (at least the minimal payin), with the
 * first deposit's bonus choice; Skrill's payment page then opens in the browser. Where the market
 * charges an administrative tax, it is named.
 */
public class SkrillPayinFragment extends Fragment implements SkrillPayinPresenter.View {

    @Inject
    SkrillPayinPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    @Inject
    FirstDepositBonusComponent firstDepositBonusComponent;

    private EditText email;
    private EditText amount;
    private TextView tax;
    private View progressBar;
    private Button submit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_skrill_payin, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        ((TextView) view.findViewById(R.id.payment_info)).setText(getString(R.string.skrill_min_cash_payin, (double) presenter.getMinimalPayin()));
        email = view.findViewById(R.id.email);
        amount = view.findViewById(R.id.amount);
        tax = view.findViewById(R.id.tax);
        progressBar = view.findViewById(R.id.progress_bar);
        submit = view.findViewById(R.id.submit);
        // The bonus component binds its own views from this layout; it must run before submit()
        // can call areFieldsValid().
        firstDepositBonusComponent.setFragment(this, view);
        submit.setOnClickListener(v -> submit());
        return view;
    }

    private void submit() {
        double value;
        try {
            // A comma becomes a point, so "12,5" parses as 12.5. Empty text fails to parse and
            // gets the wrong-amount error.
            value = Double.parseDouble(amount.getText().toString().replace(",", "."));
        } catch (NumberFormatException e) {
            amount.setError(getString(R.string.wrong_amount));
            return;
        }
        // The minimal payin itself passes; only smaller amounts are refused.
        if (value < presenter.getMinimalPayin()) {
            amount.setError(getString(R.string.skrill_min_cash_payin, (double) presenter.getMinimalPayin()));
            return;
        }
        if (!firstDepositBonusComponent.areFieldsValid()) {
            return;
        }
        // The progress bar stays and the button stays disabled until report() runs, so a second
        // tap cannot start a second deposit.
        progressBar.setVisibility(View.VISIBLE);
        submit.setEnabled(false);
        presenter.submit(email.getText().toString(), value, email.getText().toString(), firstDepositBonusComponent.getVoucherCodeIfAvailable());
    }

    @Override
    public void onResume() {
        super.onResume();
        authUIComponent.setActivity(getActivity());
        presenter.onResume(this);
        // This is asked again on every resume. When the market has the tax, the answer comes back
        // through enableAdministrativeTax.
        presenter.isAdministrativeTaxEnabled();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The auth component gets the activity again in onResume, so it holds it only while the
        // fragment is resumed.
        authUIComponent.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void showResponse(int code) {
        Toast.makeText(getContext(), code, Toast.LENGTH_LONG).show();
    }

    /** Skrill's payment page of the deposit, in the browser. */
    @Override
    public void openUrl(SkrillPayinResponse response) {
        report(true);
        // A null response still opens the page, with an empty sid.
        String url = "https://pay.skrill.com/?sid=" + (response != null ? response.getSid() : "");
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void report(boolean action) {
        // The form becomes usable again whatever the outcome.
        progressBar.setVisibility(View.GONE);
        submit.setEnabled(true);
    }

    @Override
    public void showError() {
        Toast.makeText(getContext(), R.string.error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void enableAdministrativeTax(double parameterValue) {
        tax.setVisibility(View.VISIBLE);
        tax.setText(getString(R.string.skrill_tax_info, parameterValue));
    }

    @Override
    public void showAuthenticationDialog() {
        // The progress is cleared first, so the form is usable again once the dialog closes.
        report(false);
        authUIComponent.showAuthenticationDialog();
    }
}
