/*
 * Fetches the team names from the application's REST service in doInBackground and hands them to
 * the antepost activity in onPostExecute. Any failure is logged, and the activity then receives
 * null.
 */
package com.cydedor.backend.fetchers;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.sport.euro2016.TeamNames;
import com.cydedor.euro2016.AntepostActivity;
import com.cydedor.util.CrashlyticsWrapper;

import retrofit2.Call;

public class TeamNamesFetcher extends Fetcher<TeamNames> {

    public TeamNamesFetcher(AntepostActivity activity) {
        super(activity);
    }

    @Override
    protected TeamNames doInBackground(Void... params) {
        Call<TeamNames> call;
        TeamNames teamNames = null;

        try {
            call = ((MozzartApplication) activity.getApplication())
                    .getRestService()
                    .getEuroCup2016TeamNames(context.getResources().getInteger(2131361806));
            // execute blocks until the response arrives, and body() is null for a non-successful
            // response.
            teamNames = call.execute().body();

        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            CrashlyticsWrapper.logException(e);
        }

        return teamNames;
    }

    @Override
    protected void onPostExecute(TeamNames teamNames) {
        AntepostActivity antepost = (AntepostActivity) activity;
        // Called even when the result is null.
        antepost.setTeamNames(teamNames);
    }
}
