package com.cydedor.user.fragments.payin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.cydedor.BaseActivity;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.interchange.user.AuthenticationResponse;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.interchange.user.ipay.IPayRequest;
import com.cydedor.backend.domain.interchange.user.ipay.IPayResponse;
import com.cydedor.util.CrashlyticsWrapper;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pay-in from an iPay e-money account: the amount, the account's last three digits and its PIN
 * are sent for the logged-in user, whose balance is reloaded when the payment went through.
 */
public class IPayFragment extends RefreshableFragment {

    @Inject
    UserSessionProvider userProvider;

    private EditText amount;
    private EditText lastThreeDigits;
    private EditText pin;
    private CheckBox notRobot;
    private Button continuePayment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ipay_payin, container, false);
        amount = (EditText) view.findViewById(R.id.payin_amount);
        lastThreeDigits = (EditText) view.findViewById(R.id.last_three_digits);
        pin = (EditText) view.findViewById(R.id.emoney_pin);
        notRobot = (CheckBox) view.findViewById(R.id.not_robot);
        continuePayment = (Button) view.findViewById(R.id.continue_payment);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection runs before the listener is set, so pay() always has userProvider.
        super.onViewCreated(view, savedInstanceState);
        ((MozzartApplication) getActivity().getApplicationContext()).getApplicationComponent().inject(this);
        continuePayment.setOnClickListener(v -> pay());
    }

    private void pay() {
        double value;
        try {
            // A decimal comma is accepted: "12,50" parses as 12.5. Empty or unparsable input marks
            // the field and stops.
            value = Double.parseDouble(amount.getText().toString().replace(',', '.'));
        } catch (NumberFormatException e) {
            amount.setError(getString(R.string.error_on_payin));
            return;
        }
        // An unchecked box stops without a message. A layout without the box skips this check.
        if (notRobot != null && !notRobot.isChecked()) {
            return;
        }
        // The amount is checked before the session, so bad input is marked even when logged out.
        if (!userProvider.isSessionAlive()) {
            Toast.makeText(getContext(), R.string.must_be_logged_in_to_play, Toast.LENGTH_SHORT).show();
            return;
        }
        AuthenticationResponse auth = userProvider.getUser().getAuthenticationResponse();
        IPayRequest request = new IPayRequest();
        request.setAmount(value);
        request.setAccountNumber(lastThreeDigits.getText().toString().trim());
        request.setPin(pin.getText().toString().trim());
        request.setSessionId(auth.getSessionId());
        request.setUserId(auth.getUserId());

        // Disabled until showResult, which both the success and the error path reach, so a second
        // tap cannot send a second request meanwhile.
        continuePayment.setEnabled(false);
        // The request blocks on an io thread. A null body reaches showResult as null and is shown
        // as a communication error.
        Observable.fromCallable(() -> MozzartApplication.getAPIService().iPay(request).execute().body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResult, throwable -> {
                    // Errors are reported, then shown as a communication failure.
                    CrashlyticsWrapper.logException(throwable);
                    showResult(null);
                });
    }

    private void showResult(IPayResponse response) {
        continuePayment.setEnabled(true);
        // The button is re-enabled first. Everything else is skipped once the fragment has left
        // its activity, since the toasts need a context.
        if (getContext() == null) {
            return;
        }
        // Only an "OK" status, in any case, counts as success. Amount and PIN are cleared, but the
        // account digits stay filled.
        if (response != null && "OK".equalsIgnoreCase(response.getStatus())) {
            amount.setText("");
            pin.setText("");
            Toast.makeText(getContext(), R.string.success_payin, Toast.LENGTH_SHORT).show();
            // Balances reload only when the host is a BaseActivity.
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).loadBalances(true);
            }
        } else {
            Toast.makeText(getContext(), response == null ? R.string.error_in_communication : R.string.error_on_payin, Toast.LENGTH_SHORT).show();
        }
    }
}
