/*
 * Lets a signed-in user request a payout to their bank account. On each resume it fetches the
 * member's loyalty-club record in the background and caches its bank account in a field. The
 * submit handler will not proceed until that field is set; it then checks the typed amount against
 * a minimum read from resources, asks for confirmation, and sends the payout on a second
 * background task whose result is shown as a toast. Both tasks use the injected session provider
 * and the shared spinner, so injection and spinner creation in onViewCreated must happen before
 * onResume calls loadAccountNo.
 */
package com.cydedor.user.fragments.payout;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cydedor.backend.domain.interchange.user.AuthenticationResponse;
import com.cydedor.backend.domain.interchange.user.LCMemberDataRequest;
import com.cydedor.backend.domain.interchange.user.LCMemberDataResponse;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.interchange.user.bank.BankPayoutRequest;
import com.cydedor.backend.domain.interchange.user.bank.BankPayoutResponse;
import com.cydedor.livebet.dialogs.InfoDialog;
import com.cydedor.util.CrashlyticsWrapper;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The account number lives only in memory and is fetched again on every onResume, so an account
 * changed through the external links appears once the user returns to this screen.
 */
public class BankPayoutFragment extends RefreshableFragment {

    @BindView(R.id.bank_payout_amount)
    EditText amount;

    @BindView(R.id.bank_payout_submit)
    Button submit;

    @BindView(R.id.bank_payout_manual)
    TextView bankPayoutManual;

    @Inject
    UserSessionProvider userProvider;

    /**
     * Created in onViewCreated and null before then; loadAccountNo and okClick call show() on it
     * without a null check.
     */
    private SpinnerDialog progress;

    /**
     * Stays null until a member-data response with a loyalty club arrives; submitData treats null
     * as "no account".
     */
    private String account;

    /**
     * Opens the URL from resources in whatever app handles ACTION_VIEW; nothing comes back here,
     * and the refresh relies on onResume.
     */
    @OnClick(R.id.bank_payout_change_account)
    public void changeAccount() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(R.string.change_bank_account_url)));
        startActivity(intent);
    }

    @OnClick(R.id.bank_payout_add_account)
    public void addAccount() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(R.string.add_bank_account_url)));
        startActivity(intent);
    }

    /**
     * Checks run in a fixed order: account present, amount not empty, amount parses, amount not
     * below the minimum. Only then does the confirm dialog open, and only its OK button sends
     * anything.
     */
    @OnClick(R.id.bank_payout_submit)
    public void submitData() {
        if(account == null) {
            Toast.makeText(getContext(), getString(R.string.no_account_number), Toast.LENGTH_SHORT).show();
        }
        else {
            // Empty input is caught here; text such as "." that parseDouble rejects gets the same
            // prompt.
            if(amount.getText().toString().isEmpty())
                Toast.makeText(getContext(), getString(R.string.enter_amount_for_payout), Toast.LENGTH_SHORT).show();
            else {
                double am;
                try {
                    // parseDouble also accepts forms such as "1e3", which becomes 1000.0 and
                    // passes this step; on a parse failure the early return keeps the dialog from
                    // opening.
                    am = Double.parseDouble(amount.getText().toString());
                } catch (NumberFormatException ex) {
                    Toast.makeText(getContext(), getString(R.string.enter_amount_for_payout), Toast.LENGTH_SHORT).show();
                    return;
                }
                // compareTo > 0 means the minimum exceeds the amount; with a minimum resource of
                // "20", an amount of 19.5 gives 20.0 vs 19.5 > 0 and the toast shows, while
                // exactly 20 gives 0 and the payout continues.
                if(Double.valueOf(getString(R.string.bank_account_minimum_payout)).compareTo(am) > 0) {
                    // The message shows the raw minimum resource text, not the parsed double.
                    String toastMsg = String.format(getString(R.string.minimum_payout_amount_for_bank_account),
                            getString(R.string.bank_account_minimum_payout), getString(R.string.money_value));
                    Toast.makeText(getContext(), toastMsg, Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // The anonymous dialog and task below read this copy of the parsed amount.
                        final double amountVal = am;
                        InfoDialog confirm = new InfoDialog(getContext(), String.format(
                                getString(R.string.confirm_dialog_for_bank_account_payout),
                                am, getString(R.string.money_value), account),
                                getString(R.string.payout_text)) {
                            @Override
                            public void okClick() {
                                // The dialog is dismissed before the spinner appears, so the two
                                // are never shown together.
                                this.dismiss();
                                progress.show();
                                // The task reads the account field when its background thread
                                // runs, not when the dialog was built.
                                final AsyncTask<Void, Void, BankPayoutResponse> bankTask =
                                        new AsyncTask<Void, Void, BankPayoutResponse>() {
                                    @Override
                                    protected BankPayoutResponse doInBackground(Void... voids) {
                                        BankPayoutResponse resp = null;
                                        try {
                                            // Any exception here, including one from a missing
                                            // user or session, is caught below and leaves resp
                                            // null.
                                            AuthenticationResponse auth =
                                                    userProvider.getUser().getAuthenticationResponse();

                                            BankPayoutRequest bpr = new BankPayoutRequest();
                                            bpr.setUserId(auth.getUserId());
                                            bpr.setSessionId(auth.getSessionId());
                                            bpr.setAmount(amountVal);
                                            bpr.setBankAccount(account);
                                            bpr.setLanguageId(getResources().getInteger(R.integer.language_id));

                                            // execute() runs the Retrofit call synchronously on
                                            // this worker thread; body() is null for a non-success
                                            // HTTP response.
                                            resp = ((MozzartApplication) getContext().getApplicationContext())
                                                    .getRestService().payoutOnAccountInBank(bpr).execute().body();

                                        } catch (Exception ex) { ex.printStackTrace();
                                            CrashlyticsWrapper.logException(ex);
                                        }

                                        // A null result makes onPostExecute close the spinner
                                        // without showing any toast.
                                        return resp;
                                    }

                                    @Override
                                    protected void onPostExecute(BankPayoutResponse bankPayoutResponse) {
                                        super.onPostExecute(bankPayoutResponse);

                                        try {
                                            // Runs on the main thread; the spinner is dismissed
                                            // first so it closes even if building the toast
                                            // throws.
                                            progress.dismiss();
                                            if(bankPayoutResponse != null) {
                                                // A server message takes precedence; the withdrawal
                                                // status is shown only when the message is null.
                                                if(bankPayoutResponse.getMessage() != null) {
                                                    Toast.makeText(getContext(), bankPayoutResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                                }

                                                else {
                                                    Toast.makeText(getContext(), bankPayoutResponse.getWithdrawalStatus()
                                                            .toString(), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } catch(Exception ex) { ex.printStackTrace(); CrashlyticsWrapper.logException(ex); }
                                    }
                                };
                                bankTask.execute();
                            }
                        };

                        // The surrounding catch covers building and showing the dialog, not the
                        // later network task, which has its own handlers.
                        confirm.show();
                    } catch (Exception ex) { CrashlyticsWrapper.logException(ex); ex.printStackTrace(); }
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_payout_bank, container, false);
        // Binding must come before bankPayoutManual is used on the next line.
        ButterKnife.bind(this, v);

        // The help text is filled with the same minimum and currency resources that submitData
        // checks against.
        bankPayoutManual.setText(String.format(
                getString(R.string.payout_bank_account_manual),
                getString(R.string.bank_account_minimum_payout),
                getString(R.string.money_value)));

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MozzartApplication app = (MozzartApplication) getActivity().getApplication();
        // Sets userProvider, which both background tasks need before they run.
        app.getApplicationComponent().inject(this);

        progress = new SpinnerDialog(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so each return to the screen makes a network call and briefly
        // shows the spinner.
        loadAccountNo();
    }

    private void loadAccountNo() {
        progress.show();
        AsyncTask<Void, Void, LCMemberDataResponse> task = new AsyncTask<Void, Void, LCMemberDataResponse>() {
            @Override
            protected LCMemberDataResponse doInBackground(Void... voids) {
                LCMemberDataResponse response = null;

                try {
                    AuthenticationResponse auth = userProvider.getUser().getAuthenticationResponse();

                    LCMemberDataRequest lcdr = new LCMemberDataRequest();
                    lcdr.setSessionId(auth.getSessionId());
                    lcdr.setUserId(auth.getUserId());

                    // Uses the activity's application here, where the payout task uses
                    // getContext(); both are cast to MozzartApplication.
                    Call<LCMemberDataResponse> call = ((MozzartApplication) getActivity().getApplication())
                            .getRestService()
                            .getLcMemberData(lcdr);

                    Response<LCMemberDataResponse> resp = call.execute();
                    response = resp.body();
                } catch(Exception ex) { CrashlyticsWrapper.logException(ex); ex.printStackTrace(); }
                return response;
            }

            @Override
            protected void onPostExecute(LCMemberDataResponse lcMemberDataResponse) {
                super.onPostExecute(lcMemberDataResponse);

                // Guarded because the spinner may already be closed when this runs.
                if(progress != null && progress.isShowing())
                    progress.dismiss();

                // A failed or club-less response leaves account at its previous value; on a first
                // load that fails it stays null, so submit shows the no-account toast.
                if(lcMemberDataResponse != null && lcMemberDataResponse.getLoyaltyClub() != null) {
                    account = lcMemberDataResponse.getLoyaltyClub().getBankAccount();
                }
            }
        };

        task.execute();
    }
}
