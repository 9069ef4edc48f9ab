package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.databinding.FragmentPaymentSlipPayinBinding;
import com.cydedor.ui.presenters.PaymentSlipPresenter;

import javax.inject.Inject;

/**
 * Deposit by payment slip: an example slip with how to fill it in (the receiver and the terms);
 * the Federation of Bosnia and Herzegovina has its own receiver.
 */
public class PaymentSlipPayinFragment extends Fragment implements PaymentSlipPresenter.View {

    @Inject
    PaymentSlipPresenter presenter;

    @Inject
    MarketConfig config;

    private FragmentPaymentSlipPayinBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentSlipPayinBinding.inflate(inflater, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        binding.terms.setText(R.string.payment_slip_example_is_shown);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Set on each resume after the view is attached, so isFbih is asked fresh. The text reads
        // "<recipient>: <one of two account texts>".
        binding.receiver.setText(getString(R.string.recipient) + ": " + getString(presenter.isFbih() ? R.string.recipient_account : R.string.payment_slip_iban_or_account));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
