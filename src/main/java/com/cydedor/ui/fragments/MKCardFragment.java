package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.dto.MKCardPayinResponse;
import com.cydedor.ui.acivities.DebitCardWebActivity;
import com.cydedor.ui.presenters.MKCardPresenter;

import javax.inject.Inject;

/**
 * Debit card deposit (North Macedonia): an amount (at least the minimum) and a voucher code if the
 * user has one; the bank's card page then opens with the deposit's answer.
 */
public class MKCardFragment extends Fragment implements MKCardPresenter.View {

    @Inject
    MKCardPresenter presenter;

    @Inject
    ApplicationSettingsFeature settingsFeature;

    private EditText amount;
    private EditText voucher;
    private View progressBar;
    private Button submit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mk_card_payin, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        amount = view.findViewById(R.id.amount);
        voucher = view.findViewById(R.id.voucher);
        progressBar = view.findViewById(R.id.progress_bar);
        submit = view.findViewById(R.id.submit);
        // The checks run in order: parsing, then the minimum. Only the first failure is shown, and
        // a failure sends nothing.
        submit.setOnClickListener(v -> {
            double value;
            try {
                // A comma counts as the decimal point, so "10,5" becomes 10.5. Empty or
                // non-numeric text throws and is reported on the field.
                value = Double.parseDouble(amount.getText().toString().replace(",", "."));
            } catch (NumberFormatException e) {
                amount.setError(getString(R.string.wrong_amount));
                return;
            }
            // An amount equal to the minimum passes; only a smaller one is refused.
            if (value < presenter.getMinimumPayin()) {
                amount.setError(getString(R.string.wrong_amount));
                return;
            }
            // The voucher is sent as typed and may be empty.
            presenter.payin(voucher.getText().toString(), value);
        });
        return view;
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
    public void openWebPage(MKCardPayinResponse payinResponse) {
        DebitCardWebActivity.launchResponse(getContext(), payinResponse);
    }

    @Override
    public void setProgressVisibility(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Submit stays disabled while the spinner shows, so a second deposit can't start until the
        // first one answers.
        submit.setEnabled(!visible);
    }
}
