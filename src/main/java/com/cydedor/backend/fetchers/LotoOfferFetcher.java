/*
 * Fetches the lotto offer for one date string and appends each holder to the list for its country
 * in the injected LotoOffer. Games whose country lookup returns null are skipped. On success,
 * MainLotoActivity.setData(false) refreshes the screen from that shared data.
 */
package com.cydedor.backend.fetchers;

import android.app.Activity;

import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.loto.LotoOfferHolder;
import com.cydedor.loto.LotoOffer;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.util.Country;
import com.cydedor.util.LotoGameId;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;

public class LotoOfferFetcher extends Fetcher<LotoOfferHolder[]> {

    /**
     * Passed unchanged to the REST call, so the caller decides its format.
     */
    private String date;
    @Inject
    LotoOffer offer;

    public LotoOfferFetcher(String date, Activity act) {
        super(act);
        this.date = date;
        initInjector();
    }

    /**
     * Must run in the constructor so that offer is set before doInBackground writes to it.
     */
    private void initInjector() {
        MozzartApplication application = (MozzartApplication) activity.getApplication();
        application.getApplicationComponent().inject(this);
    }


    @Override
    protected LotoOfferHolder[] doInBackground(Void... works) {

        LotoOfferHolder[] holder = null;
        try {
            Call<LotoOfferHolder[]> call = ((MozzartApplication)context.getApplicationContext()).getRestService().getLottoOffer(
                    context.getResources().getInteger(2131361806),
                    context.getResources().getInteger(2131361808),
                    date);

            holder = call.execute().body();
            // Locks on the activity, the same lock LotoRangeOfferFetcher takes. Fetchers sharing
            // that activity therefore fill the offer map one at a time.
            synchronized (context) {
                // A null body returns early, and the return releases the lock.
                if (holder == null)
                    return null;
                for (LotoOfferHolder h: holder) {

                    Country lotoCountry;
                    // A game id maps to a LotoGameId and then to a Country. A null country means
                    // the holder is skipped.
                    lotoCountry = LotoGameId.getCountryForLotoGame(LotoGameId.getById(h.getGameId()));

                    if (lotoCountry != null) {

                        // Holders are appended to whatever the shared map already holds for that
                        // country. Nothing is cleared here.
                        ArrayList<LotoOfferHolder> listController = offer.getData().get(lotoCountry);
                        if (listController == null)
                            listController = new ArrayList<>();

                        listController.add(h);
                        offer.getData().put(lotoCountry, listController);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return holder;
    }

    @Override
    protected void onPostExecute(LotoOfferHolder[] offerHolders) {

        MainLotoActivity act = (MainLotoActivity) context;

        if (offerHolders != null && act != null) {

            // The single-date fetcher passes false, and the range fetcher passes true.
            act.setData(false);

        }
    }
}
