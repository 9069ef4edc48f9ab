/*
 * Submits an SMS voucher payin through the REST service on a worker thread and reports the outcome
 * with toasts. On an OK status it also starts an AccountDocumentsFetcher for the current date and
 * posts a GoBackOnePageEvent. The spinner passed in is cancelled at the end of onPostExecute
 * whatever the outcome.
 */
package com.cydedor.backend.domain.payinexecutors;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.SpinnerDialog;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.interchange.user.sms.SMSPayinRequest;
import com.cydedor.backend.domain.interchange.user.sms.SMSPayinResponse;
import com.cydedor.backend.fetchers.dashboard.AccountDocumentsFetcher;
import com.cydedor.events.GoBackOnePageEvent;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class SMSPayinExecutor extends MozzartAsyncTask<Void, Void, SMSPayinResponse> {

    private SpinnerDialog spinner;

    private SMSPayinRequest req;


    public SMSPayinExecutor(Context context, SpinnerDialog spinner, SMSPayinRequest req) {
        super(context);
        this.spinner = spinner;
        this.req = req;
    }

    @Override
    protected SMSPayinResponse doInBackground(Void... params) {
        Call<SMSPayinResponse> call;
        Response<SMSPayinResponse> response;
        SMSPayinResponse smsPayinResponse = null;

        try {
            // The call goes through getRestService on the application object, not the static
            // getAPIService used by the other executors here. Any exception is printed and null is
            // returned.
            call = ((MozzartApplication) context.getApplicationContext()).getRestService().smsVoucherPayment(req);
            response = call.execute();
            smsPayinResponse = response.body();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return smsPayinResponse;
    }

    @Override
    protected void onPostExecute(SMSPayinResponse smsPayinResponse) {
        super.onPostExecute(smsPayinResponse);

        if (smsPayinResponse == null) {
            Toast.makeText(context, context.getString(R.string.error_in_communication_check_internet), Toast.LENGTH_SHORT).show();
        }else{

            Log.i(SMSPayinExecutor.class.getSimpleName(), "SMSPayinResponse: " + smsPayinResponse.toString());

            // Only the exact status OK is a success; every other status shows the same
            // sms_code_error toast regardless of its text.
            if(smsPayinResponse.getStatus().equals("OK")){
                Toast.makeText(context, context.getString(R.string.success_sms_payin), Toast.LENGTH_SHORT).show();
                AccountDocumentsFetcher fetcher = new AccountDocumentsFetcher(context, new Date());
                fetcher.execute();
                EventBus.getDefault().post(new GoBackOnePageEvent());
            }else{
                Toast.makeText(context, context.getString(R.string.sms_code_error), Toast.LENGTH_SHORT).show();
            }
        }

        // The spinner must be non-null, since cancel is called here without a check.
        spinner.cancel();
    }
}
