/*
 * Downloads lottery results for the default sport id from the API service and groups them by game
 * into the data map. Each game's list is kept sorted by result id. onPostExecute hands the map to
 * the results screen only when the response array was non-null, so a failed call or an empty body
 * leaves the screen unchanged.
 */
package com.cydedor.backend.fetchers;

import android.app.Activity;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.loto.LotoResult;
import com.cydedor.lotoresults.LotoResultsActivity;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.LotoGameId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class LotoResultsFetcher extends Fetcher<LotoResult[]> {


    /**
     * Keyed by the LotoGameId looked up from each result's game id. Results that map to the same
     * id share one list, sorted ascending by result id.
     */
    private HashMap<LotoGameId, ArrayList<LotoResult>> data = new HashMap<>();
    /**
     * Orders results by getId() ascending; the sort after each insertion uses it.
     */
    private Comparator<LotoResult> comparator = new Comparator<LotoResult>() {
        @Override
        public int compare(LotoResult lhs, LotoResult rhs) {
            return lhs.getId().compareTo(rhs.getId());
        }
    };
    public LotoResultsFetcher(Activity activity) {
        super(activity);
    }

    @Override
    protected LotoResult[] doInBackground(Void... params) {
        LotoResult[] results = null;
        try {
            Call<LotoResult[]> lotoResults = MozzartApplication.getAPIService()
                    .getLottoResults(activity.getResources().getInteger(R.integer.default_sport_id));
            Response<LotoResult[]> resp = lotoResults.execute();
            results = resp.body();
            if (results == null) {
                return null;
            }
            for (LotoResult res : results) {
                LotoGameId id = LotoGameId.getById(res.getGameId().intValue());
                ArrayList<LotoResult> list = data.get(id);
                // The first result for a game starts a new list, and the put below stores it in
                // the map.
                if(list==null){
                    list = new ArrayList<>();
                }
                list.add(res);
                // Re-sorting after every add keeps the list ordered at each step; for example, ids
                // 7 then 3 give [3, 7].
                Collections.sort(list, comparator);
                data.put(id,list);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
        // Still returned if an exception hits midway, so data may hold only the results processed
        // before the failure.
        return results;
    }

    @Override
    protected void onPostExecute(LotoResult[] results) {
        if (results != null) {
            try {
                // The cast throws if the task came from another screen; the catch below then
                // swallows it and no results are shown.
                LotoResultsActivity localCont = (LotoResultsActivity) context;
                localCont.setResults(data);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
