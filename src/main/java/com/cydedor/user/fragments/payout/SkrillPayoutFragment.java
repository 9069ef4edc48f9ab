/*
 * Collects a Skrill email and an amount, validates both, and submits a money reservation request
 * through an executor. Views are bound in onCreateView and the session provider is injected in
 * onViewCreated. For a live session, onViewCreated also fills a missing username and wires the
 * email field's Done or Enter action to the same reserve path as the confirm button. reserve
 * checks the email, parses the amount with German number rules, and builds the request from the
 * session's authentication data.
 */
package com.cydedor.user.fragments.payout;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.R;
import com.cydedor.MozzartApplication;
import com.cydedor.RefreshableFragment;
import com.cydedor.SpinnerDialog;
import com.cydedor.backend.domain.interchange.user.SkrilMoneyReservationRequest;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.payinexecutors.SkrilMoneyReservationExecutor;
import com.cydedor.user.UserActivity;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

import javax.inject.Inject;

public class SkrillPayoutFragment extends RefreshableFragment {
    /**
     * In the German locale ',' is the decimal separator and '.' the grouping mark, which the
     * parsing in reserve relies on; one instance is shared by all fragments.
     */
    private static final NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);

    @BindView(com.cydedor.R.id.skrill_confirm)
    TextView cont;

    /**
     * Resolved from the imported com.google.android.gms.R rather than com.cydedor.R, unlike the
     * other ids in this class.
     */
    @BindView(R.id.email)
    EditText email;

    @BindView(com.cydedor.R.id.amount_edit)
    EditText amount;

    @Inject
    UserSessionProvider userProvider;

    /**
     * A new dialog is created for each submission in reserve.
     */
    private SpinnerDialog spinner;


    @OnClick(com.cydedor.R.id.skrill_confirm)
    public void payoutContinue()  {
        reserve();
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.cydedor.R.layout.skril_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MozzartApplication) getActivity().getApplication()).getApplicationComponent().inject(this);

        if (userProvider.isSessionAlive()) {
            if (userProvider.getUser().getUsername() == null) {
                userProvider.getUser().setUsername(userProvider.getUser().getAuthenticationResponse().getDisplayName());
            }

            // Registered only for a live session, so without one, Enter or Done in the email field
            // submits nothing, though the confirm button still calls reserve.
            email.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // event is null for IME actions, so it is checked before its key is read;
                    // returning false lets the editor keep its default handling.
                    if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_DONE) {
                        reserve();
                    }
                    return false;
                }
            });

        }


    }
    private void reserve() {
        UserActivity mActivity = (UserActivity) getActivity();

            // An invalid email stops here with a toast, before the amount is read.
            if (!isEmailValid(email.getText().toString())) {
                Toast.makeText(mActivity, mActivity.getString(com.cydedor.R.string.email_not_valid_msg), Toast.LENGTH_SHORT).show();
                return;
            }

            Number number;
            try {
                // Without a comma, dots become commas, so "12.50" parses as 12.5; with a comma,
                // '.' stays grouping, so "1.000,5" parses as 1000.5. The whole text must parse.
                String am = amount.getText().toString().trim();
                if (!am.contains(",")) {
                    am = am.replaceAll("\\.", ",");
                }
                ParsePosition position = new ParsePosition(0);
                number = format.parse(am, position);
                if (number == null || position.getIndex() != am.length()) {
                    throw new ParseException(am, position.getErrorIndex());
                }
                // Zero is rejected too: "0" parses to 0 and shows the money_negative message.
                if (number.doubleValue() <= 0) {
                    Toast.makeText(mActivity, mActivity.getString(com.cydedor.R.string.money_negative), Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (ParseException e) {
                Toast.makeText(mActivity, mActivity.getString(com.cydedor.R.string.invalid_money_amount), Toast.LENGTH_SHORT).show();
                return;
            }

            // Reached only with a valid email and a positive, fully parsed amount.
            spinner = new SpinnerDialog(getActivity());
            spinner.show();

            SkrilMoneyReservationRequest request = new SkrilMoneyReservationRequest();

            // The parsed value is sent as a double, so "1.000,5" becomes 1000.5.
            request.setAmount(number.doubleValue());
            request.setSkrillEmail(email.getText().toString());
            // These reads expect the user to hold an authentication response, as a live session
            // provides.
            request.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());
            request.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
            request.setLanguageId(3);


            SkrilMoneyReservationExecutor executor = new SkrilMoneyReservationExecutor(getContext(), request);
            executor.execute();

            // The spinner is hidden as soon as execute returns.
            spinner.hide();

    }

    public boolean isEmailValid(String email) {
        // Null gives false; otherwise the whole string must match Android's EMAIL_ADDRESS pattern.
        return (email == null) ? false : Patterns.EMAIL_ADDRESS.matcher(email).matches();

    }

}
