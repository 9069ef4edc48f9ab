/*
 * Builds a "most popular" competition from the API's popular matches and puts it under
 * Sport.NAJTIPOVANIJE in today's entry of the shared BettingOffer. The constructor first clears
 * the old list and removes that sport from the displayed offer and from today's seven-day entry.
 * The background step rebuilds the competition, and onPostExecute asks MainActivity to refresh its
 * betting views.
 */
package com.cydedor.backend.fetchers;

import android.app.Activity;
import android.util.Log;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.PopularMatch;
import com.cydedor.backend.domain.sport.BettingOffer;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.sport.Competition;
import com.cydedor.sport.MainActivity;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.Sport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class SpecialMatchFetcher extends Fetcher<PopularMatch[]> {


    /**
     * Shared offer object; this task changes its most-popular list and its per-day maps in place.
     */
    @Inject
    BettingOffer offer;

    public SpecialMatchFetcher(Activity activity) {
        super(activity);
        // Must come before any use of offer in the constructor, since offer is null until
        // injection.
        initInjector();
        offer.getMostPopularMatches().clear();
        Calendar cal = Calendar.getInstance();
        HashMap<Sport, ArrayList<Competition>> mapOffer = offer.getOfferForShowing();
        if(mapOffer!=null) {
            mapOffer.remove(Sport.NAJTIPOVANIJE);
        }
        // The key is today's date formatted with restDateFormat; if the day has no entry, nothing
        // is removed.
        HashMap<Sport, ArrayList<Competition>> map = offer.getSevenDayOffer().get(restDateFormat.format(cal.getTime()));
        if (map != null) {
            map.remove(Sport.NAJTIPOVANIJE);
        }
        cal.add(Calendar.DATE, 1);
    }


    private void initInjector() {
        ((MozzartApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    /**
     * Field initializers run before the constructor body, so this formatter is ready when the
     * constructor uses it.
     */
    private SimpleDateFormat restDateFormat = new SimpleDateFormat("dd/MM/yyyy");

    @Override
    protected PopularMatch[] doInBackground(Void... voids) {
        try {
            MozzartApplication applicationContext = (MozzartApplication) activity.getApplication();
            Call<PopularMatch[]> call = applicationContext
                    .getRestService().getMostPopularMatches(context.getResources().getInteger(R.integer.default_sport_id), 10);
            Response<PopularMatch[]> resp = call.execute();
            PopularMatch[] matchs = resp.body();
            // Returning here also skips the re-insertion after the try, so the sport stays removed
            // from today's offer.
            if(matchs==null){
                return matchs;
            }
            Log.i(SpecialMatchFetcher.class.getSimpleName(), "Most popular matches: " + matchs.length);
            Competition mostPopular = new Competition(activity.getString(R.string.najtipovanije));
            boolean first = true;
            for (PopularMatch popularMatch : matchs) {
                Match mtc = popularMatch.convertToMatch();
                // Matches without a home team are skipped; the competition's priority comes from
                // the first match that is kept.
                if (popularMatch.getHome() != null) {
                    mostPopular.addMatch(mtc);
                    if(first){
                        first = false;
                        mostPopular.setPriority(mtc.getCompetitionPriority());
                    }
                }
            }
            offer.getMostPopularMatches().add(mostPopular);

        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }
        // Reached after success or a caught exception. The list is non-empty whenever the
        // competition was added, even if that competition holds zero matches.
        if (!offer.getMostPopularMatches().isEmpty()) {
            Calendar cal = Calendar.getInstance();
            HashMap<Sport, ArrayList<Competition>> p = offer.getSevenDayOffer().get(restDateFormat.format(cal.getTime()));
            if (p != null) {
                p.put(Sport.NAJTIPOVANIJE, offer.getMostPopularMatches());
            }
            cal.add(Calendar.DATE, 1);
        } else {
            Log.i(SpecialMatchFetcher.class.getSimpleName(), "No special matches available!");
        }


        // Always null; onPostExecute does not use its argument.
        return null;
    }

    @Override
    protected void onPostExecute(PopularMatch[] popularMatches) {
        // The betting views are refreshed only when the task was started from MainActivity.
        if (context instanceof  MainActivity){
            MainActivity activity = (MainActivity) context;
            if (activity != null) {
                activity.refreshBettingOfferViews();
            }
        }
    }
}
