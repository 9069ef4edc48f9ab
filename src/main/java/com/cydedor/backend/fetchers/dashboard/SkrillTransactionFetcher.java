/*
 * Loads the user's Skrill transactions on a background thread and stores them on the user object.
 * doInBackground delegates to call, which builds the request from the current session. It returns
 * null when the feature flag is off or the request fails. onPostExecute passes the result to
 * onSuccess on the UI thread. The constructor injects userProvider, which call needs.
 */
package com.cydedor.backend.fetchers.dashboard;

import android.content.Context;
import android.os.AsyncTask;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.user.SkrillTransactionRequest;
import com.cydedor.backend.domain.interchange.user.SkrillTransactionResponse;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Communication;
import com.cydedor.util.CrashlyticsWrapper;

import javax.inject.Inject;

import retrofit2.Call;

public class SkrillTransactionFetcher extends AsyncTask<Void, Void, SkrillTransactionResponse> {

    @Inject
    Communication communication;
    @Inject
    UserSessionProvider userProvider;
    private Context context;

    public SkrillTransactionFetcher(Context activity) {
        this.context = activity;
        ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    /**
     * Executes the request on the calling thread, so it blocks; being public, it can also be used
     * outside the task.
     */
    public SkrillTransactionResponse call() {
        SkrillTransactionResponse response = null;
        // If the enable_skrill_payments resource is false, no request is made and null is
        // returned.
        if (context.getResources().getBoolean(R.bool.enable_skrill_payments)) {
            SkrillTransactionRequest skrillRequest = new SkrillTransactionRequest();
            // The language id is sent as a string in this request.
            skrillRequest.setLanguageId(String.valueOf(context.getResources().getInteger(R.integer.language_id)));
            skrillRequest.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());
            skrillRequest.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
            try {
                Call<SkrillTransactionResponse> call = MozzartApplication.getAPIService().getSkrillTransactions(skrillRequest);
                // For a non-2xx reply Retrofit gives a null body, so the result is null just as
                // after an exception.
                response = call.execute().body();
            } catch (Exception e) {
                CrashlyticsWrapper.logException(e);
                ThrowableExtension.printStackTrace(e);
            }
        }
        return response;
    }

    @Override
    protected void onPostExecute(SkrillTransactionResponse skrillTransactions) {
        super.onPostExecute(skrillTransactions);
        onSuccess(skrillTransactions);
    }

    protected void onSuccess(SkrillTransactionResponse results) {
        // A null result leaves the user's existing transactions untouched.
        if (results != null) {
            userProvider.getUser().setTransactions(results.transactions);
        }
    }

    @Override
    protected SkrillTransactionResponse doInBackground(Void... params) {
        return call();
    }
}
