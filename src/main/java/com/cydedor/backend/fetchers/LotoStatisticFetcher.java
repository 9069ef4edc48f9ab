/*
 * Loads statistics for one lottery game through the application's REST service and broadcasts them
 * on the default EventBus. A SetLotoStatisticEvent is posted only when statistics arrived. An
 * EndRefreshEvent is posted in every case, so listeners can stop their refresh indicator.
 */
package com.cydedor.backend.fetchers;

import android.app.Activity;

import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.loto.Statistic;
import com.cydedor.backend.domain.loto.StatisticHolder;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.loto.events.SetLotoStatisticEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class LotoStatisticFetcher extends Fetcher<Statistic[]> {

    /**
     * The game whose statistics are requested; the same id is copied into the posted event.
     */
    private int gameId;

    public LotoStatisticFetcher(Activity activity, int gameId) {
        super(activity);
        this.gameId = gameId;
    }

    @Override
    protected Statistic[] doInBackground(Void... voids) {
        Statistic[] result = null;
        try {
            MozzartApplication applicationContext = (MozzartApplication) context.getApplicationContext();
            Call<StatisticHolder> call = applicationContext
                    .getRestService().getLottoStatisticsForGame(gameId);
            Response<StatisticHolder> resp = call.execute();
            // A null body throws here and is caught, so result stays null and only the end-refresh
            // event is posted.
            result = resp.body().getStatistics();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(Statistic[] statistics) {
        super.onPostExecute(statistics);
        if (statistics != null) {
            EventBus.getDefault().post(new SetLotoStatisticEvent(gameId, statistics));
        }
        EventBus.getDefault().post(new EndRefreshEvent());
    }
}
