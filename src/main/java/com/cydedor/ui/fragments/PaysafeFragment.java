package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.databinding.FragmentPaysafePayinBinding;
import com.cydedor.ui.acivities.WebViewActivity;
import com.cydedor.ui.presenters.PaysafePresenter;

import javax.inject.Inject;

/**
 * paysafecard deposit: an amount (at least the minimum) for which paysafecard's page opens; the
 * terms must be accepted first.
 */
public class PaysafeFragment extends Fragment implements PaysafePresenter.View {

    @Inject
    PaysafePresenter presenter;

    private FragmentPaysafePayinBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaysafePayinBinding.inflate(inflater, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        binding.icon.setImageResource(R.drawable.ic_paysafecard);
        // These card-payment parts of the shared layout are hidden, leaving the amount and the
        // terms.
        binding.cvvHolder.setVisibility(View.GONE);
        binding.saveCard.setVisibility(View.GONE);
        binding.savedCardsChooser.setVisibility(View.GONE);
        binding.additionalAction.setVisibility(View.GONE);
        binding.submit.setOnClickListener(v -> {
            // Clears an earlier amount error so a corrected amount doesn't keep the old message.
            binding.amountHolder.setError(null);
            double value;
            try {
                // A comma counts as the decimal point: "20,5" becomes 20.5.
                value = Double.parseDouble(binding.amount.getText().toString().replace(",", "."));
            } catch (NumberFormatException e) {
                binding.amountHolder.setError(getString(R.string.wrong_amount));
                return;
            }
            // An amount equal to the minimum passes.
            if (value < presenter.getMinimumPayin()) {
                binding.amountHolder.setError(getString(R.string.wrong_amount));
                return;
            }
            // The terms are checked last, so amount errors show first, and nothing is sent until
            // the box is checked.
            if (!binding.acceptTerms.isChecked()) {
                binding.acceptTerms.setError(getString(R.string.error));
                return;
            }
            presenter.payin(value);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void openWebPage(String authURL) {
        WebViewActivity.openUrl(getContext(), authURL, "paysafecard");
    }

    @Override
    public void setProgressVisibility(boolean progressVisibility) {
        // Progress here only toggles submit, blocking a second request while one runs.
        binding.submit.setEnabled(!progressVisibility);
    }
}
