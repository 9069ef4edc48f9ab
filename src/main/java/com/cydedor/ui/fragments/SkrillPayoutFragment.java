package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.databinding.FragmentSkrillPayoutBinding;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.SkrillPayoutPresenter;

import javax.inject.Inject;

/**
 * Skrill payout: the Skrill account's e-mail and an amount (at least the minimum payout); as the
 * amount is typed, the payout's tax and the net amount are shown.
 */
public class SkrillPayoutFragment extends Fragment implements SkrillPayoutPresenter.View {

    /**
     * Injected in onCreateView, so it is null before that.
     */
    @Inject
    SkrillPayoutPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    private FragmentSkrillPayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSkrillPayoutBinding.inflate(inflater, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // Has to stay after the injection on the line above, which sets the presenter.
        binding.paymentInfo.setText(getString(R.string.skrill_min_cash_payout, presenter.getMinimumPayout()));
        binding.amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text that parses asks for the tax. Empty or partial text such as "." leaves
                // the last tax and net amount on screen.
                Double value = amount();
                if (value != null) {
                    presenter.getTaxOut(value);
                }
            }
        });
        binding.submit.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    /**
     * Returns null for text that doesn't parse. A comma becomes a point, so "12,5" gives 12.5.
     */
    private Double amount() {
        try {
            return Double.parseDouble(binding.amount.getText().toString().replace(",", "."));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void submit() {
        // Clears the previous error so an amount that is now valid doesn't keep showing it.
        binding.amountHolder.setError(null);
        Double value = amount();
        // Unparsable input and amounts below the minimum get the same message; the minimum itself
        // passes.
        if (value == null || value < presenter.getMinimumPayout()) {
            binding.amountHolder.setError(getString(R.string.skrill_min_cash_payout, presenter.getMinimumPayout()));
            return;
        }
        // Stays disabled until report() enables it again, so a second tap cannot send a second
        // payout.
        binding.submit.setEnabled(false);
        presenter.submit(binding.email.getText().toString(), value);
    }

    @Override
    public void onResume() {
        super.onResume();
        authUIComponent.setActivity(getActivity());
        presenter.onResume(this);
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

    @Override
    public void showResponse(int message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void report(boolean isSuccess) {
        binding.submit.setEnabled(true);
        if (isSuccess) {
            // The amount is cleared only on success, so a failed amount stays for another try. The
            // empty text doesn't parse, so it asks for no tax.
            binding.amount.setText("");
        }
    }

    @Override
    public void showError() {
        Toast.makeText(getContext(), R.string.error, Toast.LENGTH_LONG).show();
    }

    /** The payout's tax and what the user gets after it. */
    @Override
    public void presentTaxAndAmouont(double amountOut, double tax) {
        binding.tax.setText(String.valueOf(tax));
        // The net amount is amountOut minus tax, e.g. 100.0 and 2.5 show "97.5". String.valueOf
        // prints the double unrounded.
        binding.neto.setText(String.valueOf(amountOut - tax));
    }

    @Override
    public void showAuthenticationDialog() {
        authUIComponent.showAuthenticationDialog();
    }
}
