/*
 * Requests the business units through MozzartApplication.getAPIService on a background thread,
 * then posts EndRefreshEvent followed by SetBusinessUnitsEvent carrying the result.
 */
package com.cydedor.backend.fetchers;

import android.app.Activity;

import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.interchange.BusinessUnit;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.user.events.SetBusinessUnitsEvent;
import com.cydedor.util.CrashlyticsWrapper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Fetches the business units and posts them on the event bus.
 */
public class BusinessUnitFetcher extends Fetcher<BusinessUnit[]>  {

    public BusinessUnitFetcher(Activity activity) {
        super(activity);
    }

    @Override
    protected BusinessUnit[] doInBackground(Void... strings) {

        BusinessUnit[] result = null;
        try {
            // Any exception, from the request or from reading the resources, is printed and
            // logged, and the result stays null.
            Call<BusinessUnit[]> call = MozzartApplication.getAPIService().getBusinessUnits(
                    context.getResources().getInteger(2131361804));
            result = call.execute().body();

        } catch (Exception e) {
            e.printStackTrace();

            CrashlyticsWrapper.logException(e);

        }

        return result;
    }

    @Override
    protected void onPostExecute(final BusinessUnit[] unitInfos) {
        // Both events are posted even when the fetch failed, so SetBusinessUnitsEvent subscribers
        // can receive a null array.
        EventBus.getDefault().post(new EndRefreshEvent());
        EventBus.getDefault().post(new SetBusinessUnitsEvent(unitInfos));
    }
}
