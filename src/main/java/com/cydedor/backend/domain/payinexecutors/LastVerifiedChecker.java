/*
 * Polls the server for the user's most recently verified sport ticket and reacts to its
 * verification status. Each attempt is a new AsyncTask: while the status is VERIFICATION_WAITING,
 * or the call fails and may be retried, doInBackground starts a fresh instance on the UI thread,
 * so polling is a chain of tasks rather than a loop. The static retryCount and builder are shared
 * by every instance in that chain. They cap the number of failed attempts and allow one
 * changed-odds dialog at a time. onPostExecute handles the final statuses, including a yes/no
 * dialog whose yes button confirms the payin with a second request.
 */
package com.cydedor.backend.domain.payinexecutors;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;
import android.widget.ListView;
import android.widget.Toast;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.SpinnerDialog;
import com.cydedor.backend.domain.interchange.sportpayin.LastVerifiedRequest;
import com.cydedor.backend.domain.interchange.sportpayin.verification.VerificationConfirmationRequest;
import com.cydedor.backend.domain.interchange.sportpayin.verification.VerificationConfirmationResponse;
import com.cydedor.backend.domain.interchange.sportpayin.verification.VerificationResponse;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.CrashlyticsWrapper;

import javax.inject.Inject;

import retrofit2.Response;

public class LastVerifiedChecker extends AsyncTask<Void, Void, VerificationResponse> {

    private Activity context;
    private SpinnerDialog spinner;

    @Inject
    UserSessionProvider sessionProvider;

    private String sessionId;
    private long userId;
    /**
     * Static so that an open dialog is seen by every chained instance; non-null means a
     * changed-odds dialog is up, and the yes, no and cancel paths each set it back to null.
     */
    private static AlertDialog.Builder builder;
    /**
     * Set once the changed-odds payin comes back PAID; a doInBackground that starts with it set
     * returns null at once.
     */
    private boolean finished;
    /**
     * Counts attempts across all chained instances, waiting polls included; it is reset to 0 when
     * a final status arrives or when retrying stops.
     */
    private static int retryCount;

    public LastVerifiedChecker(Activity context, String sessionId, long userId, SpinnerDialog spinner) {
        this.sessionId = sessionId;
        this.userId = userId;
        this.context = context;
        this.spinner = spinner;

        ((MozzartApplication) context.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected VerificationResponse doInBackground(Void... voids) {
        if (finished){
            return null;
        }
        retryCount++;
        VerificationResponse response = null;
        // Stays 0 when execute() throws before any reply exists, so only a real HTTP 401 reply
        // blocks a retry by status.
        int statusCode = 0;
        try {
            LastVerifiedRequest req = new LastVerifiedRequest();
            req.setUserId(userId);
            req.setSessionId(sessionId);


            Response<VerificationResponse[]> grVR = ((MozzartApplication) context.getApplicationContext()).getRestService().getLastVerifiedTicket(req).execute();
            statusCode = grVR.code();
            VerificationResponse[] vr = grVR.body();

            // When the server returns more than one ticket, the user is told to check the website,
            // the spinner is hidden and polling ends. A null body or an empty array throws below
            // instead and goes through the catch block.
            if (vr.length > 1) {
                context.runOnUiThread(() -> { Toast.makeText(context, R.string.check_on_website, Toast.LENGTH_SHORT).show(); dismissSpinner(); });
                return null;
            }

            response = vr[0];


            // While the ticket is still waiting, the background thread sleeps 15 seconds and then
            // starts a new instance on the UI thread, where AsyncTask.execute must be called. This
            // instance returns null, so its onPostExecute does nothing.
            if (response.getStatus().equals("VERIFICATION_WAITING")) {
                try {
                    Thread.sleep(15000);
                } catch (InterruptedException e) {
                }
                context.runOnUiThread(() -> new LastVerifiedChecker(context, sessionId, userId, spinner).execute());
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
            response = null;

            // A retry needs a live session, a status other than 401 and fewer than 40 attempts.
            // retryCount is incremented before the request, so on the 40th failing attempt the
            // check reads 40 < 40, which is false. The counter is then reset and the spinner is
            // hidden.
            if (sessionProvider.isSessionAlive() && statusCode != 401 && retryCount < 40)
                context.runOnUiThread(() -> new LastVerifiedChecker(context, sessionId, userId, spinner).execute());
            else {
                retryCount = 0;
                context.runOnUiThread(this::dismissSpinner);
            }
        }

        return response;
    }

    @Override
    protected void onPostExecute(VerificationResponse response) {
        super.onPostExecute(response);

        try {
            // Null covers the waiting, multiple-ticket, finished and failed cases, which
            // doInBackground has already handled.
            if (response != null) {
                dismissSpinner();

                if (response.getStatus().equals("ACCEPTED")) {
                    retryCount = 0;
                    Toast.makeText(context, R.string.ticket_verified, Toast.LENGTH_SHORT).show();
                } else if (response.getStatus().equals("VERIFICATION_APPROVED_WITH_CHANGE")) {
                    retryCount = 0;
                    ListView lv = new ListView(context);

                    // When builder is already set, another instance's dialog is open and nothing
                    // new is shown.
                    if (builder == null) {
                        builder = new AlertDialog.Builder(context);
                        builder.setTitle(context.getString(R.string.payin_amount) + response.getNetoAmount());
                        builder.setView(lv);

                        ChangedOddsAdapter cdAdapter = new ChangedOddsAdapter(context, response);
                        lv.setAdapter(cdAdapter);

                        // Yes builds the confirmation from the user, the session, the language id
                        // from resources and the verified ticket's id. It sends the confirmation
                        // from a separate AsyncTask because a network call is not allowed on the
                        // UI thread.
                        builder.setPositiveButton(R.string.da, (dialog, which) -> {
                            VerificationConfirmationRequest vreq = new VerificationConfirmationRequest();
                            vreq.setUserId(userId);
                            vreq.setLanguageId((long)context.getResources().getInteger(R.integer.language_id));
                            vreq.setOrigin(3L);
                            vreq.setSessionId(sessionId);
                            vreq.setTicketId(response.getId());

                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    try {
                                        VerificationConfirmationResponse vrsp = ((MozzartApplication) context.getApplicationContext()).getRestService().payInVerifiedTicket(vreq).execute().body();
                                        // Only PAID counts as success; any other status shows the
                                        // server's own status message.
                                        if (vrsp.getStatus().equals("PAID")) {
                                            context.runOnUiThread(() -> Toast.makeText(context, R.string.ticket_verified, Toast.LENGTH_SHORT).show());
                                            finished = true;
                                        } else
                                            context.runOnUiThread(() -> Toast.makeText(context, vrsp.getStatusMessage(), Toast.LENGTH_SHORT).show());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        context.runOnUiThread(() -> Toast.makeText(context, R.string.error_on_payin, Toast.LENGTH_SHORT).show());
                                    }

                                    // Cleared after the confirmation ends, whatever the outcome,
                                    // so a later approved-with-change response can open a new
                                    // dialog.
                                    builder = null;
                                    return null;
                                }
                            }.execute();
                        });

                        builder.setNegativeButton(R.string.ne, (dialog, which) -> {
                            builder = null;
                        });
                        builder.setOnCancelListener(dialog -> builder = null);
                        builder.show();
                    }
                } else if (response.getStatus().equals("VERIFICATION_DENIED")) {
                    retryCount = 0;
                    Toast.makeText(context, R.string.verification_denied, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            retryCount = 0;
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * Hides the spinner only if one was given and is showing; any exception is logged and not
     * rethrown.
     */
    private void dismissSpinner() {
        try {
            if (spinner != null)
                if (spinner.isShowing())
                    spinner.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }
}
