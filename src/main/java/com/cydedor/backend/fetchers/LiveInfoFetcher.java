/*
 * Fetches the current live matches, prunes subgames that have no value, removes odds left with no
 * subgames, and groups the matches by sport into live. onPostExecute starts a LiveQuotaComparator
 * with copies of the new map and the activity's current map. When a result arrived, it then
 * installs the new map as the activity's master data.
 */
package com.cydedor.backend.fetchers;

import android.app.Activity;

import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.live.LiveMatch;
import com.cydedor.backend.domain.live.Odd;
import com.cydedor.backend.domain.live.Subgame;
import com.cydedor.live.LiveQuotaComparator;
import com.cydedor.live.MainLiveActivity;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.Sport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import retrofit2.Call;

public class LiveInfoFetcher extends Fetcher<LiveMatch[]> {

    /**
     * Rebuilt on every run. It stays null if the call throws before the map is created, and in
     * that case onPostExecute starts no comparator.
     */
    HashMap<Sport, ArrayList<LiveMatch>> live;

    public LiveInfoFetcher(Activity act) {
        super(act);
    }

    @Override
    protected LiveMatch[] doInBackground(Void... voids) {
        LiveMatch[] holder = null;
        try {


            Call<LiveMatch[]> call = ((MozzartApplication)context.getApplicationContext()).getRestService().getLiveOfferCurrent(
                    activity.getResources().getInteger(2131361806));

            holder = call.execute().body();
                // The map is created before the null check. An empty body therefore still gives an
                // empty map, which is handed to the comparator, but setMasterLiveData is skipped
                // because the result is null.
                live = new HashMap<Sport, ArrayList<LiveMatch>>();
            if (holder != null) {

                for (LiveMatch l : holder) {

                    // Removing through the iterators avoids ConcurrentModificationException. For
                    // example, an odd with subgame values 1.5 and null keeps one subgame, while an
                    // odd with only a null value is removed entirely.
                    Iterator<Odd> oddIterator = l.getOdds().iterator();

                    while (oddIterator.hasNext()) {
                        Odd item = oddIterator.next();
                        Iterator<Subgame> gameIterator = item.getSubgames().iterator();
                        while (gameIterator.hasNext()) {
                            Subgame subgame = gameIterator.next();
                            if (subgame.getValue() == null)
                                gameIterator.remove();
                        }
                        if (item.getSubgames().isEmpty()) {
                            oddIterator.remove();
                        }
                    }

                    Sport sport = Sport.getById(l.getSportId());

                    // The list is created on the first match of each sport and put back each time,
                    // and matches keep their response order.
                    ArrayList<LiveMatch> liveMatches = live.get(sport);
                    if (liveMatches == null) {
                        liveMatches = new ArrayList<>();
                    }

                    liveMatches.add(l);
                    live.put(sport, liveMatches);

                    MainLiveActivity context = (MainLiveActivity) this.context;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }

        return holder;
    }

    @Override
    protected void onPostExecute(final LiveMatch[] liveMatches) {
        // HashMap.clone is shallow, so the comparator gets separate maps that still share the same
        // ArrayList and LiveMatch objects.
        MainLiveActivity activity = ((MainLiveActivity) context);
        if(live!=null)
            new LiveQuotaComparator((MainLiveActivity)context,(HashMap<Sport, ArrayList<LiveMatch>>)live.clone(),(HashMap<Sport, ArrayList<LiveMatch>>)activity.getLiveData().clone()).start();

        if (activity != null && liveMatches != null) {

            activity.setMasterLiveData(live);
        }
    }
}
