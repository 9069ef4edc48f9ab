package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.databinding.FragmentCardPayinBinding;
import com.cydedor.dto.CorvusPayinResponse;
import com.cydedor.ui.acivities.DebitCardWebActivity;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.CardPayinPresenter;

import javax.inject.Inject;

/**
 * Card deposit: an amount (at least the minimum) once the terms are accepted; the card processor's
 * page then opens with the deposit's answer.
 */
public class CardPayinFragment extends Fragment implements CardPayinPresenter.View {

    /**
     * Card type sent with every deposit started from this screen.
     */
    private static final String CARD = "visa";

    @Inject
    CardPayinPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    @Inject
    MoneyInputFormat moneyInputFormat;

    @Inject
    ApplicationSettingsFeature settingsFeature;

    private FragmentCardPayinBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCardPayinBinding.inflate(inflater, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        binding.continuePayment.setOnClickListener(v -> {
            // Clears the last error so only the current check's message shows.
            binding.amountLayout.setError(null);
            double amount;
            try {
                // Any exception from parse ends with the amount error and nothing is sent.
                amount = moneyInputFormat.parse(binding.inputAmount.getText().toString());
            } catch (Exception e) {
                binding.amountLayout.setError(getString(R.string.wrong_amount));
                return;
            }
            // An amount equal to the minimum passes.
            if (amount < presenter.getMinimumAmount()) {
                binding.amountLayout.setError(getString(R.string.wrong_amount));
                return;
            }
            // Terms are checked after the amount, so an amount error shows first even when the box
            // is unticked.
            if (!binding.acceptTerms.isChecked()) {
                binding.acceptTerms.setError(getString(R.string.error));
                return;
            }
            presenter.continuePayment(amount, CARD);
        });
        return binding.getRoot();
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
        // Pairs with setActivity in onResume. The auth component holds the activity only between
        // resume and pause.
        authUIComponent.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void openWebPage(CorvusPayinResponse cardPaymentResponse) {
        DebitCardWebActivity.launchDebitActivity(getContext(), cardPaymentResponse);
    }

    @Override
    public void showAuthenticationDialog() {
        authUIComponent.showAuthenticationDialog();
    }
}
