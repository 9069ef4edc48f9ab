/*
 * Requests a withdrawal reservation on a worker thread and shows the result on a UserActivity.
 * doInBackground casts the context to Activity and skips the call when it is null. On an exception
 * it shows a connection toast on the UI thread and returns null. onPostExecute always ends the
 * refresh, then chooses a toast from the status and, except on FAILED, posts GoToPageEvent(5).
 */
package com.cydedor.backend.domain.payinexecutors;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.interchange.user.SkrilMoneyReservationRequest;
import com.cydedor.backend.domain.interchange.user.SkrillReservationResponse;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.events.GoToPageEvent;
import com.cydedor.user.UserActivity;
import com.cydedor.util.Communication;
import com.cydedor.util.CrashlyticsWrapper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class SkrilMoneyReservationExecutor extends MozzartAsyncTask<Void, Void, SkrillReservationResponse> {

    private SkrilMoneyReservationRequest request;

    @Inject
    Communication communication;

    public SkrilMoneyReservationExecutor(Context context, SkrilMoneyReservationRequest request) {
        super(context);

        this.request = request;
    }

    @Override
    protected SkrillReservationResponse doInBackground(Void... params) {
        SkrillReservationResponse resp = null;
        Activity act = (Activity) context;

        // A null context means no request is made and null is returned.
        if(act != null) {
            try {
                Call<SkrillReservationResponse> call = MozzartApplication.getAPIService().skrillWithdrawal(request);
                resp = call.execute().body();
            } catch (Exception e) {
                CrashlyticsWrapper.logException(e);
                e.printStackTrace();

                // A Toast has to be shown from the UI thread, so it is posted through
                // runOnUiThread. onPostExecute then receives null and shows nothing further.
                act.runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          Toast.makeText(
                                                  context,
                                                  context.getString(R
                                                          .string.error_in_communication_check_internet),
                                                  Toast.LENGTH_SHORT).show();
                                      }
                                  });
                return null;
            }
        }

        return resp;
    }

    @Override
    protected void onPostExecute(SkrillReservationResponse reservationResponse) {
        UserActivity act = (UserActivity) context;
        EventBus.getDefault().post(new EndRefreshEvent());

        // A null reply, from an exception or an empty body, leaves only the EndRefreshEvent. An
        // empty body without an exception shows no toast at all.
        if(reservationResponse != null) {

            if (reservationResponse.getStatus().equals("TEMPORARY_LCMEMBER_SKRILL_PAYOUT_EXCEPTION"))
                Toast.makeText(act, act.getString(R.string.user_not_validated_exception), Toast.LENGTH_SHORT).show();
            else if (reservationResponse.getStatus().equals("FAILED")) {
                Toast.makeText(act, act.getString(R.string.failed_to_reserve_money), Toast.LENGTH_SHORT).show();
                // This return keeps a FAILED reservation from posting the page event below. The
                // validation-exception status falls through and still navigates.
                return;
            }
            else{
                Toast.makeText(act, act.getString(R.string.success_skrill_reservation), Toast.LENGTH_SHORT).show();
            }

            EventBus.getDefault().post(new GoToPageEvent(5));
        }
    }

}
