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
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.databinding.FragmentIpayPayinBinding;
import com.cydedor.models.financialtransactions.ReCaptchaDTO;
import com.cydedor.ui.acivities.WebViewActivity;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.IPayPresenter;

import javax.inject.Inject;

/**
 * iPay deposit: an amount between the presenter's minimum and maximum, after the "not a robot"
 * check; iPay's payment page then opens.
 */
public class IPayPayinFragment extends Fragment implements IPayPresenter.View {

    @Inject
    IPayPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    @Inject
    MoneyInputFormat moneyInputFormat;

    @Inject
    MarketConfig marketConfig;

    private FragmentIpayPayinBinding binding;
    private String captchaToken;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIpayPayinBinding.inflate(inflater, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // Shows the allowed range as the formatted minimum, " - ", the formatted maximum, a space,
        // and the currency. For example, limits 10 and 500 in BAM read as those two formatted
        // values around a dash, followed by BAM.
        binding.ipayAdditionalInfo.setText(moneyInputFormat.formatPayout(presenter.getMinimumPayin()) + " - "
                + moneyInputFormat.formatPayout(presenter.getMaximumPayin()) + " " + presenter.getCurrency());
        // Ticking starts a reCAPTCHA check. Unticking starts nothing and leaves any earlier token
        // in place.
        binding.notRobot.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                // The token arrives later. Until then captchaToken stays null and submit refuses.
                // A failed check unticks the box.
                SafetyNet.getClient(getContext())
                        .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                        .addOnSuccessListener(response -> captchaToken = response.getTokenResult())
                        .addOnFailureListener(e -> binding.notRobot.setChecked(false));
            }
        });
        binding.continuePayment.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void submit() {
        double amount;
        try {
            amount = moneyInputFormat.parse(binding.payinAmount.getText().toString());
        } catch (Exception e) {
            binding.payinAmount.setError(getString(R.string.wrong_amount));
            return;
        }
        // Both bounds are inclusive: the minimum and the maximum themselves pass.
        if (amount < presenter.getMinimumPayin() || amount > presenter.getMaximumPayin()) {
            binding.payinAmount.setError(getString(R.string.wrong_amount));
            return;
        }
        // The box alone is not enough, since it can be ticked before the check answers. A received
        // token is needed too.
        if (!binding.notRobot.isChecked() || captchaToken == null) {
            binding.notRobot.setError(getString(R.string.error));
            return;
        }
        ReCaptchaDTO reCaptchaDTO = new ReCaptchaDTO();
        reCaptchaDTO.setResponse(captchaToken);
        // The button stays disabled until showError or showResponse enables it again, so one tap
        // sends one request.
        binding.continuePayment.setEnabled(false);
        presenter.continuePayment(reCaptchaDTO, amount, null, null, null);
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
    public void showError() {
        binding.continuePayment.setEnabled(true);
        Toast.makeText(getContext(), R.string.error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showResponse(String url) {
        binding.continuePayment.setEnabled(true);
        WebViewActivity.openUrl(getContext(), url, getString(R.string.ipay_payin));
    }

    @Override
    public void showAuthenticationDialog() {
        authUIComponent.showAuthenticationDialog();
    }
}
