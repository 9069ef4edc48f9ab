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
import com.cydedor.backend.domain.interchange.user.sms.SMSPayinRequest;
import com.cydedor.backend.domain.interchange.user.sms.SMSPayinResponse;
import com.cydedor.util.CrashlyticsWrapper;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pay-in with a voucher code bought at a kiosk or by SMS: the code is sent for the logged-in user,
 * whose balance is reloaded when the voucher was accepted.
 */
public class SMSPayinFragment extends RefreshableFragment {

    @Inject
    UserSessionProvider userProvider;

    private EditText code;
    private CheckBox notRobot;
    private Button submit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_payin, container, false);
        code = (EditText) view.findViewById(R.id.code);
        notRobot = (CheckBox) view.findViewById(R.id.not_robot);
        submit = (Button) view.findViewById(R.id.submit);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MozzartApplication) getActivity().getApplicationContext()).getApplicationComponent().inject(this);
        submit.setOnClickListener(v -> sendVoucher());
    }

    private void sendVoucher() {
        String voucherCode = code.getText().toString().trim();
        // A blank code or an unchecked box stops without a message. A layout without the box
        // checks only the code.
        if (voucherCode.isEmpty() || (notRobot != null && !notRobot.isChecked())) {
            return;
        }
        // Checked after the code, so a blank code never shows the login message.
        if (!userProvider.isSessionAlive()) {
            Toast.makeText(getContext(), R.string.must_be_logged_in_to_play, Toast.LENGTH_SHORT).show();
            return;
        }
        AuthenticationResponse auth = userProvider.getUser().getAuthenticationResponse();
        SMSPayinRequest request = new SMSPayinRequest();
        request.setSessionId(auth.getSessionId());
        request.setUserId(auth.getUserId());
        request.setVoucherCode(voucherCode);

        // Disabled until showResult, which both the success and the error path reach, so a second
        // tap cannot resend the voucher meanwhile.
        submit.setEnabled(false);
        // The request blocks on an io thread. A null body reaches showResult as null and is shown
        // as a communication error.
        Observable.fromCallable(() -> MozzartApplication.getAPIService().smsVoucherPayment(request).execute().body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showResult(response), throwable -> {
                    // Errors are reported, then shown as a communication failure.
                    CrashlyticsWrapper.logException(throwable);
                    showResult(null);
                });
    }

    private void showResult(SMSPayinResponse response) {
        submit.setEnabled(true);
        // The button is re-enabled first. Everything else is skipped once the fragment has left
        // its activity, since the toasts need a context.
        if (getContext() == null) {
            return;
        }
        // Only an "OK" status, in any case, clears the code and reloads balances. Any other status
        // shows the pay-in error.
        if (response != null && "OK".equalsIgnoreCase(response.getStatus())) {
            code.setText("");
            Toast.makeText(getContext(), R.string.success_payin, Toast.LENGTH_SHORT).show();
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).loadBalances(true);
            }
        } else {
            Toast.makeText(getContext(), response == null ? R.string.error_in_communication : R.string.error_on_payin, Toast.LENGTH_SHORT).show();
        }
    }
}
