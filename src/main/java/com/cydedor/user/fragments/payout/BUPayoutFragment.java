/*
 * Lets a logged-in user reserve a payout amount at a chosen business unit. The unit list arrives
 * through a SetBusinessUnitsEvent and fills a BUAdapter shown as a toggled drop-down.
 * payoutContinue parses the amount and builds a MoneyReservationRequest; it then runs
 * MoneyReservationExecutor directly or, when require_password_payout is set, first asks for the
 * password and re-authenticates through LoginTask. Outcomes return as EventBus events:
 * SetSecurityCodeEvent shows a PayoutDialog, the two limit events offer a retry for the next day,
 * and DismissSpinnerEvent closes the spinner. The spinner, request and selected fields are shared
 * across these steps, and setSecurityCode reads them without null checks.
 */
package com.cydedor.user.fragments.payout;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.SpinnerDialog;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.interchange.BusinessUnit;
import com.cydedor.backend.domain.interchange.user.AuthenticationRequest;
import com.cydedor.backend.domain.interchange.user.AuthenticationResponse;
import com.cydedor.backend.domain.interchange.user.MoneyReservationRequest;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.payinexecutors.MoneyReservationExecutor;
import com.cydedor.backend.fetchers.dashboard.SportTicketsFetcher;
import com.cydedor.exception.BusinessException;
import com.cydedor.user.UserActivity;
import com.cydedor.user.events.DailyPayoutLimitReachedEvent;
import com.cydedor.user.events.DismissSpinnerEvent;
import com.cydedor.user.events.PayoutLimitReachedEvent;
import com.cydedor.user.events.SetBusinessUnitsEvent;
import com.cydedor.user.events.SetSecurityCodeEvent;
import com.cydedor.util.Communication;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class BUPayoutFragment extends RefreshableFragment {

    /**
     * The German locale uses ',' as decimal and '.' as grouping separator; every use of this
     * shared instance runs on the main thread, from clicks or MAIN-mode subscribers.
     */
    private static final NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);

    @BindView(R.id.bu_dropdown) TextView bu_dropdown;
    @BindView(R.id.unitsList) IndexableListView units;
    @BindView(R.id.payoutAmount) EditText amount;

    private BUAdapter adapter;
    /**
     * -1 means no unit chosen; the value survives recreation under the key "SELECTED_BU_POSTION".
     */
    private int positionOfSelectedBU = -1;
    private BusinessUnit[] businessUnits;
    private BusinessUnit selected;
    private MoneyReservationRequest request;
    private SpinnerDialog spinner;
    private PayoutDialog dialog;
    /**
     * One-shot flag: the limit dialogs' positive buttons set it, payoutContinue copies it into the
     * next request and then resets it.
     */
    private boolean acceptedPayoutForNextDay = false;

    @Inject
    UserSessionProvider userProvider;

    @Inject
    Config config;

    @OnClick(R.id.bu_dropdown)
    public void clickOnDropdown() {
        // Tapping the drop-down text only toggles the list's visibility; choosing an item hides it
        // again.
        if (units.getVisibility() == View.GONE) {
            units.setVisibility(View.VISIBLE);
        } else {
            units.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bu_payout_fragment, container, false);

        ButterKnife.bind(this, v);

        return v;
    }

    @OnClick(R.id.payout_continue)
    public void payoutContinue() {

        UserActivity userActivity = (UserActivity) getActivity();
        Number money;

        try {
            // the German number format expects a comma as decimal separator
            String am = amount.getText().toString().trim();
            if (!am.contains(",")) {
                am = am.replaceAll("\\.", ",");
            }

            // Without a comma every '.' is turned into ',', so "12.50" becomes "12,50" = 12.5;
            // input with both separators, such as "1.234,5", keeps '.' as grouping and gives 1234.5.
            // The whole text must parse.
            ParsePosition position = new ParsePosition(0);
            money = format.parse(am, position);
            // With a ParsePosition, parse returns null instead of throwing and may stop early; for
            // example "12abc" yields 12 at index 2, so the full-length check rejects it and both
            // failures reach the same catch.
            if (money == null || position.getIndex() != am.length()) {
                throw new ParseException(am, position.getErrorIndex());
            }

            // Zero and negatives are rejected, for example "-5" parses to -5 and shows
            // money_negative.
            if (money.doubleValue() <= 0) {
                Toast.makeText(userActivity, userActivity.getString(R.string.money_negative), Toast.LENGTH_SHORT).show();
                return;
            }

        } catch (ParseException e) {
            Toast.makeText(userActivity, userActivity.getString(R.string.invalid_money_amount), Toast.LENGTH_SHORT).show();
            return;
        }

        if (selected == null) {
            Toast.makeText(userActivity, userActivity.getString(R.string.bu_not_selected), Toast.LENGTH_SHORT).show();
            return;
        }

        // An expired session only shows a toast; no spinner is shown and no request is built.
        if(!userProvider.isSessionAlive()) {
            Toast.makeText(getContext(), R.string.session_expired_or_ended, Toast.LENGTH_SHORT).show();
        } else {
            spinner = new SpinnerDialog(getActivity());
            spinner.show();

            // Any exception while reading the user or its authentication response ends the attempt
            // with payout_error.
            try {
                request = new MoneyReservationRequest();
                request.setAmount(money.doubleValue());
                request.setSumUniqueId(selected.getId());
                request.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());
                request.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
                request.setAcceptedPayoutForNextDay(acceptedPayoutForNextDay);

            } catch (Exception e) {
                Toast.makeText(userActivity, userActivity.getString(R.string.payout_error), Toast.LENGTH_LONG).show();
                return;
            }

            // Reset right after the value is copied into the request, so a later ordinary press
            // sends false again.
            acceptedPayoutForNextDay = false;
            // This resource decides whether the password is asked for before the reservation is
            // sent.
            if(getResources().getBoolean(R.bool.require_password_payout)) {
                getPasswordAndPayout(request);
            } else {
                new MoneyReservationExecutor(getContext(), request).execute();
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MozzartApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        // Only with a live session: a missing username is filled with the display name from the
        // authentication response.
        if(userProvider.isSessionAlive()) {
            if(userProvider.getUser().getUsername() == null) {
                userProvider.getUser().setUsername(userProvider.getUser().getAuthenticationResponse().getDisplayName());
            }
            // On recreation, restore the chosen index and ask UserActivity for units when none are
            // held; they arrive later through refreshBusinessUnits, which looks the index up in
            // the new array.
            if(savedInstanceState != null) {
                positionOfSelectedBU = savedInstanceState.getInt("SELECTED_BU_POSTION");

                UserActivity uActivity = (UserActivity) getActivity();
                if (uActivity != null && businessUnits == null) {
                    uActivity.getBusinessUnits();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key must match the one read in onViewCreated, spelling included.
        outState.putInt("SELECTED_BU_POSTION", positionOfSelectedBU);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a non-cancelable password dialog for a request already built by payoutContinue. Cancel
     * closes both this dialog and the spinner. OK or the keyboard's Done starts LoginTask with the
     * configured username and the typed password.
     */
    private void getPasswordAndPayout(final MoneyReservationRequest finalRequest) {

        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.chat_input_dialog);

        final EditText input = (EditText) dialog.findViewById(com.cydedor.common.R.id.input);

        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setTransformationMethod(PasswordTransformationMethod.getInstance());
        input.setText("");

        final Button ok = (Button) dialog.findViewById(com.cydedor.common.R.id.ok);
        ok.setText(R.string.changelog_ok_button);
        Button cancel = (Button) dialog.findViewById(com.cydedor.common.R.id.cancel);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(view -> {
            dialog.dismiss();
            spinner.dismiss();
        });

        TextView dialogTitle = (TextView) dialog.findViewById(R.id.dialog_title);
        dialogTitle.setText(R.string.password);

        // Done on the keyboard goes through ok.performClick, so both paths start the same
        // LoginTask.
        input.setOnEditorActionListener((v, actionId, event) -> {

            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ok.performClick();
                handled = true;
            }
            return handled;
        });

        ok.setOnClickListener(v -> {
            LoginTask loginTask = new LoginTask(getContext(), config.getUsername(),
                                                    input.getText().toString(), finalRequest);
            loginTask.execute();
            dialog.dismiss();
        });

        // Back and outside taps do not close the dialog, so it ends only through OK or Cancel.
        dialog.setCancelable(false);

        dialog.show();
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBusinessUnits(SetBusinessUnitsEvent event) {
        // Units are stored even when the views are not bound; the list is only touched when
        // bu_dropdown is bound.
        businessUnits = event.getBusinessUnites();
        if (bu_dropdown != null) {
            // The first event creates the adapter and click listener. Later events only swap
            // adapter.units and notify. The listener reads the businessUnits field at click time,
            // so it indexes the latest array.
            if (adapter == null) {
                adapter = new BUAdapter(businessUnits);
                units.setAdapter(adapter);
                units.setFastScrollEnabled(true);
                units.setOnItemClickListener((parent, view, position, id) -> {
                    positionOfSelectedBU = position;
                    selected = businessUnits[position];
                    units.setVisibility(View.GONE);
                    bu_dropdown.setText(selected.getName());
                });
            } else {
                adapter.units = businessUnits;
                adapter.notifyDataSetChanged();
            }
            // The stored index is looked up in the newly received array, so it relies on the units
            // arriving in the same order as before.
            if(positionOfSelectedBU > 0) {
                selected = businessUnits[positionOfSelectedBU];
                bu_dropdown.setText(selected.getName());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSecurityCode(SetSecurityCodeEvent event) {
        // A security code means the reservation went through: close the spinner and start a
        // SportTicketsFetcher for the current date.
        spinner.dismiss();

        new SportTicketsFetcher(getActivity(), new Date()).execute();

        // Toggles: when a PayoutDialog from an earlier event is still showing, this event only
        // closes it and clears the field. Otherwise a new dialog shows the requested amount,
        // expiry, unit name and security number.
        if (this.dialog != null && this.dialog.isShowing()) {

            this.dialog.dismiss();
            this.dialog = null;

        } else {
            PayoutDialog dialog = new PayoutDialog(
                    getActivity(), request.getAmount(), event.getExpires(),
                    selected.getName(), event.getSecurityNumber());
            dialog.show();
            this.dialog = dialog;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dailyPayoutLimitReached(DailyPayoutLimitReachedEvent event) {

            // Makes the window touchable again so the alert's buttons can be pressed.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

            alert
                    .setTitle(getString(R.string.failed_transaction))
                    .setMessage(getString(R.string.payout_reached_error_message,String.format("%.2f", event.getReservationLimit()), getString(R.string.money_value)))
                    .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton(getString(R.string.reserve_tommorow), (dialog, which) -> {
                        // Retry with the same amount and unit; payoutContinue sends this request
                        // with acceptedPayoutForNextDay true once.
                        acceptedPayoutForNextDay = true;
                        payoutContinue();
                        dialog.dismiss();
                    }).setCancelable(true);

            alert.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payoutLimitReached(PayoutLimitReachedEvent event) {

        // Same separator handling as payoutContinue, but parse without a ParsePosition accepts
        // trailing text, so "12abc" gives 12; unparseable input falls back to 0.
        String am = amount.getText().toString().trim();
        if (!am.contains(",")) {
            am = am.replaceAll("\\.", ",");
        }
        double currentSum;
        try {
            currentSum = format.parse(am).doubleValue();
        } catch (ParseException e) {
            currentSum = 0;
        }

        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

        alert
                .setTitle(getString(R.string.failed_transaction))
                .setMessage(getString(R.string.daily_payout_reached_error_message,
                        String.valueOf(event.getReservationLimit()), getString(R.string.money_value),
                        String.valueOf(event.getReservationLimit()), getString(R.string.money_value),
                        String.format("%.2f",currentSum), getString(R.string.money_value),
                        String.valueOf(event.getReservationLimit()), getString(R.string.money_value)))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(getString(R.string.reserve_tommorow), (dialog, which) -> {
                    acceptedPayoutForNextDay = true;
                    payoutContinue();
                    dialog.dismiss();
                }).setCancelable(true);

        alert.show();

    }

    /**
     * Re-authenticates off the main thread before a password-protected payout. On success it
     * stores the new authentication response, puts the new session id into the pending request and
     * starts MoneyReservationExecutor. On failure it shows a toast and closes the spinner.
     */
    public class LoginTask extends MozzartAsyncTask<Void, Void, AuthenticationResponse> {

        private String username;

        private String password;

        private MoneyReservationRequest mRequest;

        @Inject
        Communication communication;

        private LoginTask(Context context, String username, String password, MoneyReservationRequest request) {
            super(context);
            this.username = username;
            this.password = password;
            this.mRequest = request;

            ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }

        @Override
        protected AuthenticationResponse doInBackground(Void... params) {

            AuthenticationRequest authenticationRequest = new AuthenticationRequest();
            authenticationRequest.setUsername(username);
            authenticationRequest.setPassword(password);
            // The origin is always sent as the fixed string "ANDROID".
            authenticationRequest.setUserOrigin("ANDROID");

            AuthenticationResponse authenticationResponse = null;
            try {
                Call<AuthenticationResponse> call = MozzartApplication.getAPIService().createSession(authenticationRequest);

                // execute() blocks, which is acceptable here because doInBackground runs off the
                // main thread; Retrofit's body() is null for non-2xx responses, which is treated
                // as a communication error.
                authenticationResponse = call.execute().body();

                if (authenticationResponse == null) {
                    throw new BusinessException(context.getString(R.string.error_in_communication));
                }

                // Only the statuses "OK" and "SUCCESS" count as a successful login; anything else
                // is reported as a wrong username or password.
                if (!(authenticationResponse.getStatus().equals("OK")) && !(authenticationResponse.getStatus().equals("SUCCESS"))) {
                    throw new BusinessException(context.getString(R.string.wrong_username_or_password));
                }

            } catch (Exception e) {
                CrashlyticsWrapper.logException(e);
                e.printStackTrace();

                // BusinessException messages are shown as they are, and any other exception gets
                // the generic connection text; toasts are posted to the UI thread because this
                // runs in the background.
                if (e instanceof BusinessException) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });

                }else{
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, context.getString(R.string.error_in_communication_check_internet), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            // A response with a rejected status is still returned; onPostExecute checks the status
            // again before using it.
            return authenticationResponse;
        }

        @Override
        protected void onPostExecute(AuthenticationResponse response) {

            if (response != null && (response.getStatus().equals("OK") || response.getStatus().equals("SUCCESS"))) {
                userProvider.getUser().setAuthenticationResponse(response);
                // Replaces the session id copied into the request when payoutContinue built it.
                mRequest.setSessionId(response.getSessionId());

                new MoneyReservationExecutor(context, mRequest).execute();

                if(getActivity().getResources().getBoolean(R.bool.require_password_payout)) {
                    final Activity activity = getActivity();
                    // The toast runs on a separate thread that sleeps 2000 ms, so
                    // logout_before_leaving appears after the reservation has started; the
                    // activity is captured once, before the delay.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000);

                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activity, activity.getString(R.string.logout_before_leaving), Toast.LENGTH_LONG).show();
                                    }
                                });

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }

            } else {
                // The error toast was already posted from doInBackground, so only the spinner
                // remains to close.
                spinner.dismiss();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  dismissSpinnerError(DismissSpinnerEvent event) {
        // The event may arrive before any payout has created a spinner.
        if (spinner != null) {
            spinner.dismiss();
        }
    }

}
