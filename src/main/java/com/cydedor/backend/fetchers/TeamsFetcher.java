/*
 * Fetches the teams-grouped offer through the static API service and passes it to the antepost
 * activity, which stores it and refreshes. Failures are logged, and null is passed on instead.
 */
package com.cydedor.backend.fetchers;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.sport.euro2016.Teams;
import com.cydedor.euro2016.AntepostActivity;
import com.cydedor.util.CrashlyticsWrapper;

import retrofit2.Call;

public class TeamsFetcher extends Fetcher<Teams> {

    public TeamsFetcher(AntepostActivity activity) {
        super(activity);
    }

    @Override
    protected Teams doInBackground(Void... params) {
        Call<Teams> call;
        Teams teams = null;

        try {
            call = MozzartApplication.getAPIService().getEuroCup2016GroupedByTeamsOffer(context.getResources().getInteger(2131361806));
            // execute blocks until the response arrives.
            teams = call.execute().body();

        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            CrashlyticsWrapper.logException(e);
        }

        return teams;
    }

    @Override
    protected void onPostExecute(Teams teams) {
        AntepostActivity antepost = (AntepostActivity) activity;
        // Receives null when the request failed.
        antepost.setTeamsOfferAndRefresh(teams);
    }
}
