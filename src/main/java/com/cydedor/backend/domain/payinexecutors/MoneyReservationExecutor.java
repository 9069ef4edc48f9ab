/*
 * Sends a money reservation request on a worker thread and turns the reply into either a toast or
 * an EventBus event for the user screen. onPostExecute always posts events that close the spinner
 * and end the refresh. It then checks the reply in a fixed order: a special message, the two
 * payout limit statuses, a false status, and finally success. Success posts the security code and
 * its expiry. The cast in onPostExecute requires a UserActivity context.
 */
package com.cydedor.backend.domain.payinexecutors;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.interchange.user.MoneyReservationRequest;
import com.cydedor.backend.domain.interchange.user.MoneyReservationResponse;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.user.UserActivity;
import com.cydedor.user.events.DailyPayoutLimitReachedEvent;
import com.cydedor.user.events.DismissSpinnerEvent;
import com.cydedor.user.events.PayoutLimitReachedEvent;
import com.cydedor.user.events.SetSecurityCodeEvent;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class MoneyReservationExecutor extends MozzartAsyncTask<Void, Void, MoneyReservationResponse> {

    private MoneyReservationRequest request;

    @Inject
    Config config;

    public MoneyReservationExecutor(Context context, MoneyReservationRequest request) {
        super(context);
        this.request = request;

        ((MozzartApplication)context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    @Override
    protected MoneyReservationResponse doInBackground(Void... params) {
        MoneyReservationResponse resp = null;

        // Every exception is caught here, whatever its kind; it is reported to Crashlytics and
        // null is returned.
        try {
            Call<MoneyReservationResponse> call = MozzartApplication.getAPIService().reserveMoney(request);
            resp = call.execute().body();
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
            Log.e(MoneyReservationExecutor.class.getSimpleName(), "User not authorized, session expired!");
        }

        return resp;
    }


    @Override
    protected void onPostExecute(MoneyReservationResponse reservationResponse) {
        UserActivity act = (UserActivity) context;
        // These two events are posted before the null check, so the spinner and refresh indicator
        // stop even when no reply arrived. A null reply shows nothing else.
        EventBus.getDefault().post(new DismissSpinnerEvent());
        EventBus.getDefault().post(new EndRefreshEvent());

        if(reservationResponse != null) {

            // The message check comes first, so that message wins over any withdrawal status. For
            // example, PAYOUT_LIMIT_REACHED together with that message shows only the validation
            // toast.
            if(reservationResponse.getMessage()!= null && reservationResponse.getMessage().equals("TEMPORARY_LCMEMBER_SKRILL_PAYOUT_EXCEPTION"))
                Toast.makeText(act, act.getString(R.string.user_not_validated_exception), Toast.LENGTH_SHORT).show();
            else if(reservationResponse.getWithdrawalStatus().equals("PAYOUT_LIMIT_REACHED"))
                EventBus.getDefault().post(new PayoutLimitReachedEvent(reservationResponse.getReservationLimit()));
            else if(reservationResponse.getWithdrawalStatus().equals("DAILY_PAYOUT_LIMIT_REACHED"))
                EventBus.getDefault().post(new DailyPayoutLimitReachedEvent(reservationResponse.getReservationLimit()));
            else if(!reservationResponse.getStatus()){
                Toast.makeText(act, reservationResponse.getMessage() != null? reservationResponse.getMessage() : act.getString(R.string.invalid_cache_amount), Toast.LENGTH_SHORT).show();
            }else {
                EventBus.getDefault().post(new SetSecurityCodeEvent(new Date(reservationResponse.getExpiryDate()), reservationResponse.getSecurityNumber()));
            }
        }
    }

}
