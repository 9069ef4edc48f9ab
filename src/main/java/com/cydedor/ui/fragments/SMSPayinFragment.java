package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.safetynet.SafetyNet;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.databinding.FragmentSmsPayinBinding;
import com.cydedor.ui.presenters.SMSPayinPresenter;

import javax.inject.Inject;

/**
 * Deposit with an SMS voucher: the voucher's code (and, where the market asks, the "not a robot"
 * check) go to the presenter after a session check; its answer is shown. The minimum and the
 * markets' tax notes are shown as the presenter says.
 */
public class SMSPayinFragment extends Fragment implements SMSPayinPresenter.View {

    /**
     * Passed to isAdministrativeTaxEnabled on every resume; the presenter answers through
     * enableAdministrativeTax.
     */
    private static final int ADMINISTRATIVE_TAX_PARAM = 148;

    @Inject
    SMSPayinPresenter presenter;

    @Inject
    MoneyInputFormat moneyInputFormat;

    @Inject
    ApplicationSettingsFeature settingsFeature;

    private FragmentSmsPayinBinding binding;
    /**
     * Stays empty until a check succeeds, so a submit without a passed check sends an empty token.
     */
    private String captchaToken = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSmsPayinBinding.inflate(inflater, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        binding.notRobot.setOnCheckedChangeListener((button, checked) -> {
            // Only checking the box starts a check. On failure the box is unchecked again.
            if (checked) {
                // The token arrives asynchronously; a submit before success sends whatever token
                // is currently held.
                SafetyNet.getClient(getContext())
                        .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                        .addOnSuccessListener(response -> captchaToken = response.getTokenResult())
                        .addOnFailureListener(e -> binding.notRobot.setChecked(false));
            }
        });
        binding.submit.setOnClickListener(v -> {
            // Disabled until an answer comes. showError, showAuthenticationDialog and report
            // enable it again.
            binding.submit.setEnabled(false);
            presenter.submit(binding.code.getText().toString(), captchaToken, null);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Called after onResume(this), so the tax answer has a view to reach.
        presenter.isAdministrativeTaxEnabled(ADMINISTRATIVE_TAX_PARAM);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void showResponse(int status) {
        Toast.makeText(getContext(), status, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError() {
        binding.submit.setEnabled(true);
        Toast.makeText(getContext(), R.string.error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setVisibility(SMSPayinPresenter.SMSVisibility visibility) {
        binding.min.setVisibility(visibility.minAmountVisible ? View.VISIBLE : View.GONE);
        // The box shows if either the not-robot flag or the captcha flag is set.
        binding.notRobot.setVisibility(visibility.notRobotVisible || visibility.captchaVisible ? View.VISIBLE : View.GONE);
    }

    /** Bosnia: the tax of the three vouchers' kinds. */
    @Override
    public void setTaxInfoForBosna(Double allFootball, Double allFinlane, Double allBb) {
        // Concatenating Doubles gives "Tax in: 10.0% / 5.0% / 2.5%"; a null value prints as
        // "null".
        binding.tisakInfo.setText(getString(R.string.tax_in) + ": " + allFootball + "% / " + allFinlane + "% / " + allBb + "%");
        binding.tisakInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAuthenticationDialog() {
        binding.submit.setEnabled(true);
        // Submit is re-enabled before the session check, so the user can send again afterwards.
        presenter.validateSession(getContext());
    }

    @Override
    public void authenticationFailed() {
        presenter.logAuthFailed();
        Toast.makeText(getContext(), R.string.session_expired, Toast.LENGTH_LONG).show();
    }

    @Override
    public void authenticationSuccessful() {
        presenter.logAuthSuccess();
    }

    @Override
    public void report(boolean success) {
        binding.submit.setEnabled(true);
        if (success) {
            // The code is cleared only on success, so a failed code stays to be corrected.
            binding.code.setText("");
        }
    }

    @Override
    public void enableAdministrativeTax(double paramValue, int paramId) {
        // The amount is shown in the payout money format.
        binding.trilixInfo.setText(getString(R.string.tax_in) + ": " + moneyInputFormat.formatPayout(paramValue));
        binding.trilixInfo.setVisibility(View.VISIBLE);
    }
}
