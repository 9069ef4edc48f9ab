/*
 * Fetches the upcoming live matches and groups them by sport into next. onPostExecute passes that
 * map to MainLiveActivity.setNextLiveData.
 */
package com.cydedor.backend.fetchers;

import android.app.Activity;

import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.live.NextMatch;
import com.cydedor.live.MainLiveActivity;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.Sport;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class LiveNextInfoFetcher extends Fetcher<NextMatch[]> {

    /**
     * Null if the call throws, and an empty map if the body is null. setNextLiveData receives it
     * in either case.
     */
    HashMap<Sport, ArrayList<NextMatch>> next;

    public LiveNextInfoFetcher(Activity act) {
        super(act);
    }

    @Override
    protected NextMatch[] doInBackground(Void... params) {

        NextMatch[] holder = null;
        try {
            Call<NextMatch[]> call = MozzartApplication.getAPIService().getLiveOfferNext(activity.getResources().getInteger(2131361806));
            holder = call.execute().body();
            // The map is built fresh on each run, and matches within a sport keep their response
            // order.
            next = new HashMap<>();
            if (holder != null) {

                for (NextMatch n : holder) {

                    Sport sport = Sport.getById(n.getSportId());

                    ArrayList<NextMatch> nextMatches = next.get(sport);
                    if (nextMatches == null) {
                        nextMatches = new ArrayList<>();
                    }

                    nextMatches.add(n);
                    next.put(sport, nextMatches);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
        return holder;
    }

    @Override
    protected void onPostExecute(NextMatch[] nextMatches) {

        MainLiveActivity act = (MainLiveActivity) context;
        if (act != null){
            act.setNextLiveData(next);
        }

    }
}
