package com.cydedor.user.trustly;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.cydedor.R;
import com.cydedor.SpinnerDialog;
import com.cydedor.backend.domain.interchange.user.trustly.TrustlyResponse;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.IntentUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a Trustly payment request: it closes the spinner and, when the request was accepted,
 * opens Trustly's page (the answer's iframe URL), where the user finishes the payment; otherwise
 * the user is told it failed.
 */
public class TrustlyCallback implements Callback<TrustlyResponse> {

    private final Activity activity;
    private final Context context;
    private final SpinnerDialog spinner;

    public TrustlyCallback(Activity activity, Context context, SpinnerDialog spinner) {
        this.activity = activity;
        this.context = context;
        this.spinner = spinner;
    }

    @Override
    public void onResponse(Call<TrustlyResponse> call, Response<TrustlyResponse> response) {
        dismissSpinner();
        TrustlyResponse trustlyResponse = response.body();
        if (trustlyResponse != null && "OK".equals(trustlyResponse.getStatus()) && trustlyResponse.getIframeUrl() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(trustlyResponse.getIframeUrl()));
            if (activity != null && IntentUtils.checkAccessibility(activity, intent)) {
                activity.startActivity(intent);
                return;
            }
        }
        showFailure();
    }

    @Override
    public void onFailure(Call<TrustlyResponse> call, Throwable t) {
        dismissSpinner();
        CrashlyticsWrapper.logException(t);
        showFailure();
    }

    private void dismissSpinner() {
        if (spinner != null && spinner.isShowing()) {
            spinner.dismiss();
        }
    }

    private void showFailure() {
        if (context != null) {
            Toast.makeText(context, context.getString(R.string.trustly_transaction_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
