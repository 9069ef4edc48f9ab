/*
 * Downloads sport results for one date and groups them by Sport, then by competition name, for
 * SportResultsActivity. The date is sent as dd/MM/yyyy together with the default sport id.
 * onPostExecute always marks the fetch done and passes the grouped map and the Day value to the
 * activity, even when nothing arrived. hasFetched lets callers check whether that step has run.
 */
package com.cydedor.backend.fetchers;

import android.app.Activity;
import android.util.Log;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.sport.SportResult;
import com.cydedor.sportresults.Day;
import com.cydedor.sportresults.SportResultsActivity;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.Sport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class SportResultsFetcher extends Fetcher<SportResult[]> {


    /**
     * Maps sport to competition name to results in response order. It is null if the call throws
     * before it is assigned, and an empty map if the body was null.
     */
    private HashMap<Sport, HashMap<String,ArrayList<SportResult>>> data;
    /**
     * Passed back unchanged to the activity along with the data.
     */
    private Day d;
    /**
     * Set in onPostExecute and false until then.
     */
    private boolean fetched;
    private Date day;

    public SportResultsFetcher(Activity activity,Date day,Day d) {
        super(activity);
        this.d = d;
        this.day = day;
    }

    @Override
    protected SportResult[] doInBackground(Void... params) {
        SportResult[] results = null;
        try {
            MozzartApplication applicationContext = (MozzartApplication) context.getApplicationContext();
            Call<SportResult[]> sportResults = MozzartApplication
                    .getAPIService()
                    .getSportResults(activity.getResources().getInteger(R.integer.default_sport_id),
                            new SimpleDateFormat("dd/MM/yyyy").format(day));
            Response<SportResult[]> resp = sportResults.execute();
            // A non-200 code is only logged. Retrofit's body() is null for non-2xx responses, so
            // such a failure usually ends with the empty map.
            if(resp.code() != 200 ){
                Log.e("CydeDor", "Error: "+resp.code());
            }
            results = resp.body();
            data = new HashMap<>();
            if (results == null) {
                return null;
            }
            for (SportResult r : results) {
                Sport sp = Sport.getById(r.getSportId().intValue());
                HashMap<String, ArrayList<SportResult>> map = data.get(sp);
                if(map==null){
                    map = new HashMap<>();
                }
                ArrayList<SportResult> list = map.get(r.getCompetition());
                if(list==null){
                    list = new ArrayList<>();
                }
                list.add(r);
                // These puts store a newly created map or list; for ones already present they
                // simply put back the same object.
                map.put(r.getCompetition(), list);
                data.put(sp,map);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
        return results;
    }

    @Override
    protected void onPostExecute(SportResult[] results) {
        fetched = true;
        try {
            SportResultsActivity localCont = (SportResultsActivity) context;
            // Called even when results is null, so the activity may receive an empty or null map.
            localCont.setData(data,d);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean hasFetched() {
        return fetched;
    }
}
