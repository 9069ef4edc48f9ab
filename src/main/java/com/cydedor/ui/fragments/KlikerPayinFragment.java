package com.cydedor.ui.fragments;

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
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.KlikerPayinPresenter;

import javax.inject.Inject;

/**
 * Deposit with a Kliker voucher: its code and the user's phone number go to the presenter, whose
 * answer (a message) is shown. In Bosnia the deposit's tax is shown with the form.
 */
public class KlikerPayinFragment extends Fragment implements KlikerPayinPresenter.View {

    @Inject
    KlikerPayinPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    @Inject
    ApplicationSettingsFeature settingsFeature;

    private TextView paymentInfo;
    private EditText code;
    private EditText phone;
    private View progressBar;
    private Button submit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kliker_payin, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        paymentInfo = view.findViewById(R.id.payment_info);
        code = view.findViewById(R.id.code);
        phone = view.findViewById(R.id.phone_number);
        progressBar = view.findViewById(R.id.progress_bar);
        submit = view.findViewById(R.id.submit);
        // No local checks: code and phone go as typed, even when empty. Progress shows and the
        // button stays disabled until report runs.
        submit.setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            submit.setEnabled(false);
            presenter.submit(code.getText().toString(), phone.getText().toString());
        });
        return view;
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
    public void showResponse(int response) {
        // response is a string resource id, not text.
        Toast.makeText(getContext(), response, Toast.LENGTH_LONG).show();
    }

    /** The deposit is over: the form is ready again, and emptied after a deposit. */
    @Override
    public void report(boolean paymentComplete) {
        progressBar.setVisibility(View.GONE);
        submit.setEnabled(true);
        if (paymentComplete) {
            // Only the code is cleared. The phone number stays for the next deposit.
            code.setText("");
        }
    }

    @Override
    public void setTaxInfoForBosna(Double tax) {
        // A null tax leaves paymentInfo as the layout has it. A tax of 17.0 shows the tax_in text,
        // then ": 17.0%".
        if (tax != null) {
            paymentInfo.setText(getString(R.string.tax_in) + ": " + tax + "%");
        }
    }

    @Override
    public void showError() {
        Toast.makeText(getContext(), R.string.error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showAuthenticationDialog() {
        authUIComponent.showAuthenticationDialog();
    }
}
