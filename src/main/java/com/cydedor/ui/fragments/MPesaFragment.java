package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.text.InputType;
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
import com.cydedor.ui.presenters.MPesaPresenter;

import javax.inject.Inject;

/**
 * M-Pesa deposit or payout (as its argument says): an amount at least the minimum; a payout also
 * asks for the user's password as its token.
 */
public class MPesaFragment extends Fragment implements MPesaPresenter.View {

    private static final String ARG_PAYOUT = "PAYOUT";

    @Inject
    MPesaPresenter presenter;

    private EditText amount;
    private EditText token;
    private View progressBar;
    private Button submit;

    /**
     * The payout flag is kept in the arguments so that it survives the system recreating the
     * fragment; build the fragment through this method.
     */
    public static MPesaFragment newInstance(boolean payout) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_PAYOUT, payout);
        MPesaFragment fragment = new MPesaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isPayout() {
        // Without arguments the fragment acts as a deposit.
        return getArguments() != null && getArguments().getBoolean(ARG_PAYOUT, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mpesa, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        ((TextView) view.findViewById(R.id.fragment_name)).setText(isPayout() ? R.string.payout : R.string.payin);
        amount = view.findViewById(R.id.amount);
        token = view.findViewById(R.id.token);
        token.setHint(R.string.password);
        // Together these flags mask the typed password.
        token.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // For a deposit the token field is hidden and its text is never sent.
        token.setVisibility(isPayout() ? View.VISIBLE : View.GONE);
        progressBar = view.findViewById(R.id.progress_bar);
        submit = view.findViewById(R.id.submit);
        submit.setOnClickListener(v -> submit());
        return view;
    }

    private void submit() {
        double value;
        try {
            // A comma counts as the decimal point: "7,25" becomes 7.25. Text that can't be parsed
            // is reported on the field.
            value = Double.parseDouble(amount.getText().toString().replace(",", "."));
        } catch (NumberFormatException e) {
            amount.setError(getString(R.string.wrong_amount));
            return;
        }
        // The minimum depends on direction. An amount equal to it passes.
        double minimum = isPayout() ? presenter.getMinimumPayoutAmount() : presenter.getMinimumPayinAmount();
        if (value < minimum) {
            amount.setError(getString(R.string.wrong_amount));
            return;
        }
        if (isPayout()) {
            // The password is sent as typed, even when it is empty.
            presenter.payout(token.getText().toString(), value);
        } else {
            presenter.payin(value);
        }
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
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(int message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    /** Enabled: a request runs. */
    @Override
    public void updateProgress(boolean enabled) {
        progressBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // Submit is disabled while a request runs, which blocks double submission.
        submit.setEnabled(!enabled);
    }
}
