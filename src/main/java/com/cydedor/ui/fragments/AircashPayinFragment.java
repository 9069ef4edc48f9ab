package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.databinding.FragmentAircashPayinBinding;
import com.cydedor.ui.acivities.WebViewActivity;
import com.cydedor.ui.presenters.AircashPayinPresenter;

import javax.inject.Inject;

/**
 * Aircash deposit: an amount (at least the presenter's minimum) for which Aircash's payment page
 * opens. It needs the user's phone number, which is checked first.
 */
public class AircashPayinFragment extends Fragment implements AircashPayinPresenter.View {

    @Inject
    AircashPayinPresenter presenter;

    @Inject
    MoneyInputFormat moneyInputFormat;

    private FragmentAircashPayinBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAircashPayinBinding.inflate(inflater, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // Set in code, not in the layout.
        binding.icon.setImageResource(R.drawable.ic_aircash);
        binding.submit.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void submit() {
        binding.amountHolder.setError(null);
        double amount;
        try {
            // Any parse failure, including empty text, counts as a wrong amount.
            amount = moneyInputFormat.parse(binding.amount.getText().toString());
        } catch (Exception e) {
            binding.amountHolder.setError(getString(R.string.wrong_amount));
            return;
        }
        // The same error as for bad text; an amount equal to the minimum is accepted.
        if (amount < presenter.getMinPayin()) {
            binding.amountHolder.setError(getString(R.string.wrong_amount));
            return;
        }
        // Disabled to stop a second request. showResponse or showError enables it again.
        binding.submit.setEnabled(false);
        presenter.aircashPayin(amount);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Checked on every resume. phoneAddedStatus then decides whether submit is enabled, which
        // also overrides the re-enable in showResponse and showError.
        presenter.checkPhoneNumber();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paused here but destroyed only in onDestroy.
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void showError() {
        binding.submit.setEnabled(true);
        Toast.makeText(getContext(), R.string.aircash_unknown_error, Toast.LENGTH_SHORT).show();
    }

    /** The deposit's Aircash page. */
    @Override
    public void showResponse(String response) {
        binding.submit.setEnabled(true);
        // A null or empty URL is treated like a failure.
        if (!TextUtils.isEmpty(response)) {
            WebViewActivity.openUrl(getContext(), response, getString(R.string.aircash_title));
        } else {
            showError();
        }
    }

    /** Without a phone number of the user's there is no Aircash deposit. */
    @Override
    public void phoneAddedStatus(Boolean added) {
        // null counts as no phone number.
        boolean ok = added != null && added;
        binding.submit.setEnabled(ok);
        binding.paymentInfo.setText(ok ? getString(R.string.aircash_title) : getString(R.string.aircash_phone_invalid));
    }
}
