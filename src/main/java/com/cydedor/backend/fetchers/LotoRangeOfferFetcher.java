/*
 * Fetches the lotto offer between two date strings and appends each holder to its country's list
 * in the injected LotoOffer. Games with no country are skipped. On success, it calls
 * MainLotoActivity.setData(true).
 */
package com.cydedor.backend.fetchers;

import android.app.Activity;

import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.loto.LotoOfferHolder;
import com.cydedor.loto.LotoOffer;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.util.Country;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.LotoGameId;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;

public class LotoRangeOfferFetcher extends Fetcher<LotoOfferHolder[]> {

    /**
     * Both dates are passed unchanged to the REST call.
     */
    private String startDate;
    private String endDate;

    @Inject
    LotoOffer offer;

    public LotoRangeOfferFetcher(Activity activity, String startDate, String endDate) {
        super(activity);
        this.startDate = startDate;
        this.endDate = endDate;
        // Injects offer through the application context, before any execute, so doInBackground can
        // write to it.
        MozzartApplication application = (MozzartApplication) activity.getApplicationContext();
        application.getApplicationComponent().inject(this);
    }


    @Override
    protected LotoOfferHolder[] doInBackground(Void... voids) {

        LotoOfferHolder[] holders = null;

        try {
            Call<LotoOfferHolder[]> call = MozzartApplication.getAPIService().getLottoOfferInRange(
                    context.getResources().getInteger(2131361806),
                    context.getResources().getInteger(2131361808),
                    startDate,
                    endDate);
            holders = call.execute().body();
            // Uses the same lock on the activity as LotoOfferFetcher, so range and single-date
            // updates to the shared map do not interleave.
            synchronized (context) {
                // A null body returns null while the lock is held, and returning releases the
                // lock.
                if (holders == null)
                    return null;
                for (LotoOfferHolder holder: holders) {
                    Country lotoCountry = LotoGameId.getCountryForLotoGame(LotoGameId.getById(holder.getGameId()));
                    if ( lotoCountry!= null) {
                        // New holders are appended to the shared per-country list, which is
                        // created the first time a country appears.
                        ArrayList<LotoOfferHolder> listController = offer.getData().get(lotoCountry);
                        if (listController == null) {
                            listController = new ArrayList<>();
                        }
                        listController.add(holder);
                        offer.getData().put(lotoCountry, listController);
                    }
                }
            }

        } catch (Exception e) {
            // Failures are printed and logged, and the partial or null result is returned.
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }

        return holders;
    }

    @Override
    protected void onPostExecute(LotoOfferHolder[] offerHolders) {
        MainLotoActivity act = (MainLotoActivity) context;

        if (offerHolders != null && act != null) {

            // True marks this as a range load for the activity, unlike the false passed by the
            // single-date fetcher.
            act.setData(true);


        }
    }
}
