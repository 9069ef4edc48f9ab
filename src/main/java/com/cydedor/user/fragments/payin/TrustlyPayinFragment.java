package com.cydedor.user.fragments.payin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.SpinnerDialog;
import com.cydedor.backend.domain.interchange.user.AuthenticationResponse;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.interchange.user.trustly.TrustlyPayinRequest;
import com.cydedor.user.trustly.TrustlyCallback;
import com.cydedor.user.trustly.TrustlyUtil;
import com.cydedor.util.CrashlyticsWrapper;

import javax.inject.Inject;

/**
 * Pay-in through Trustly: the amount is sent for the logged-in user and Trustly's page opens
 * (TrustlyCallback), where the payment is finished; the user comes back to the account screen.
 */
public class TrustlyPayinFragment extends RefreshableFragment {

    @Inject
    UserSessionProvider userProvider;

    private EditText amount;
    private Button submit;
    private SpinnerDialog spinner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trustly_payin, container, false);
        amount = (EditText) view.findViewById(R.id.amount);
        submit = (Button) view.findViewById(R.id.submit);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MozzartApplication) getActivity().getApplicationContext()).getApplicationComponent().inject(this);
        submit.setOnClickListener(v -> pay());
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
        // The amount is checked before the session, so bad input is marked even when logged out.
        if (!userProvider.isSessionAlive()) {
            Toast.makeText(getContext(), R.string.must_be_logged_in_to_play, Toast.LENGTH_SHORT).show();
            return;
        }
        // Any exception while building or sending the request is reported, and no message is
        // shown.
        try {
            AuthenticationResponse auth = userProvider.getUser().getAuthenticationResponse();
            TrustlyPayinRequest request = new TrustlyPayinRequest();
            request.setIp("");
            request.setLocale(TrustlyUtil.getLocale());
            request.setCurrencyId(8);
            request.setAmount(value);
            request.setSessionId(auth.getSessionId());
            request.setUserId(auth.getUserId());
            // Unlike the other pay-in screens, this request carries the session's JWT as well.
            request.setJwt(auth.getJwt());
            // Both return URLs come from resources. They are where Trustly's page sends the user
            // after paying.
            request.setSuccessUrl(getString(R.string.trustly_payin_success_url));
            request.setFailUrl(getString(R.string.trustly_payin_fail_url));

            // A new spinner is made on each tap and handed to TrustlyCallback along with the
            // activity.
            spinner = new SpinnerDialog(getActivity());
            spinner.show();
            // The endpoint path is a string resource. enqueue is asynchronous, so pay() returns at
            // once and the response goes to TrustlyCallback.
            MozzartApplication.getAPIService().makeTrustlyPayin(getString(R.string.trustly_payin), request)
                    .enqueue(new TrustlyCallback(getActivity(), getContext(), spinner));
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }
    }
}
