/*
 * Fetches one match's details for the default sport, drops games that have no priced subgame, and
 * publishes the match on the default EventBus. The constructor posts StartRefreshEvent.
 * onPostExecute posts EndRefreshEvent first and then sends the match event, but only for a
 * non-null match.
 */
package com.cydedor.backend.fetchers;

import com.cydedor.BaseActivity;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.sport.BettingSubgame;
import com.cydedor.backend.domain.sport.Game;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.events.StartRefreshEvent;
import com.cydedor.sport.event.SetMatchEvent;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.Collection;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class MatchQuotaFetcher  extends Fetcher<Match> {

    /**
     * Sent to the details call together with the default sport id.
     */
    private final int matchNumber;

    public MatchQuotaFetcher(BaseActivity activityContext, int matchNumber) {
        super(activityContext);
        this.matchNumber = matchNumber;
        // Posted when the fetcher is created rather than when it runs, so the refresh start is
        // signalled as soon as the object exists.
        EventBus.getDefault().post(new StartRefreshEvent());
    }

    @Override
    protected Match doInBackground(Void... voids) {
        Match m = null;
        try {
            Call<Match> call = MozzartApplication.getAPIService()
                    .getMatchDetails(context.getResources().getInteger(R.integer.default_sport_id),matchNumber);
            Response<Match> resp = call.execute();
            m = resp.body();
            // A null body makes this throw; the exception is logged and m stays null, so no match
            // event follows.
            Collection<Game> gm = m.getGames();
            // drop games that have no subgame with a value
            for (Iterator<Game> iterator = gm.iterator(); iterator
                    .hasNext();) {
                Game game = iterator.next();
                boolean allEmpty = true;
                Collection<BettingSubgame> bs = game.getSubgames();
                for (BettingSubgame sub: bs) {
                    if(sub.getValue()!=null){
                        allEmpty = false;
                        break;
                    }
                }
                if(allEmpty){
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
        return m;
    }

    @Override
    protected void onPostExecute(Match results) {
        // Posted before the null check so the refresh indicator stops even when no match arrived.
        EventBus.getDefault().post(new EndRefreshEvent());
        if (results != null) {
            EventBus.getDefault().post(new SetMatchEvent(results));
        }
    }
}
