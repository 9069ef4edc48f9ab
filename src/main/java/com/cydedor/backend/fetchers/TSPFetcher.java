/*
 * Downloads the special offer, groups its matches into competitions per group and sport, and
 * stores them in the shared injected BettingOffer as its super-par competitions. The constructor
 * injects the offer first. It then removes any earlier SUPERPAR data from the offer for showing
 * and from today's seven-day entry, so a failed download leaves no stale super-par list. After a
 * successful download the new competitions go under SUPERPAR in today's seven-day entry, and
 * onPostExecute asks the main activity to refresh its offer views.
 */
package com.cydedor.backend.fetchers;

import android.app.Activity;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.sport.BettingOffer;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.backend.domain.sport.tsp.Group;
import com.cydedor.backend.domain.sport.tsp.TSPHolder;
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

public class TSPFetcher extends Fetcher<TSPHolder> {

    /**
     * Shared offer set by initInjector through the members injector; it is null until injection
     * runs.
     */
    @Inject
    BettingOffer offer;

    /**
     * Keys of the seven-day offer map are day strings in this pattern, so today's entry is found
     * by formatting the current time.
     */
    private SimpleDateFormat restDateFormat = new SimpleDateFormat("dd/MM/yyyy");

    public TSPFetcher(Activity activity) {
        super(activity);
        // Must come before any use of offer, which is null until injected.
        initInjector();
        offer.getSuperParMatchesComp().clear();

        Calendar cal = Calendar.getInstance();
        HashMap<Sport, ArrayList<Competition>> mapOffer = offer.getOfferForShowing();
        if(mapOffer != null) {
            mapOffer.remove(Sport.SUPERPAR);
        }

        HashMap<Sport, ArrayList<Competition>> map = offer.getSevenDayOffer().get(restDateFormat.format(cal.getTime()));
        if(map != null) {
            map.remove(Sport.SUPERPAR);
        }
        cal.add(Calendar.DATE, 1);
    }

    private void initInjector() {
        ((MozzartApplication) activity.getApplication())
                .getApplicationComponent()
                .inject(this);
    }

    @Override
    protected TSPHolder doInBackground(Void... params) {
        Call<TSPHolder> call;
        TSPHolder specialOfferHolder = null;
        try {
            // Runs the request synchronously; a null body or any other failure drops into the
            // catch, leaving the list the constructor cleared.
            call = MozzartApplication.getAPIService().getSpecialOffer(activity.getResources().getInteger(2131361806));
            specialOfferHolder = call.execute().body();

            ArrayList<Competition> tmpOffer = new ArrayList<>();

            // Each group lists match ids, and each id is looked up by a linear scan of the
            // returned matches; ids with no match are skipped.
            for (Group g : specialOfferHolder.getGroups()) {
                for (Long matchId : g.getMatchIds()) {

                    Match tempMatch = null;

                    for (Match m : specialOfferHolder.getMatches()) {
                        if (m.getId().longValue() == matchId.longValue()) {
                            tempMatch = m;
                            break;
                        }
                    }

                    // Only matches that have games are tagged and placed in a competition.
                    if (tempMatch != null && !tempMatch.getGames().isEmpty()) {

                        tempMatch.getAdditionalProperties().put("SUPER PAR MEC", "true");
                        tempMatch.getAdditionalProperties().put("SUPER_PAR_GROUP_TAG", g.getId());

                        Competition tempCompetition = null;

                        // Competition name: group Double with a sport whose display name is
                        // Football gives Double - Football, and matches sharing this key share one
                        // competition.
                        String key = g.getName() + " - " +  Sport.getById(tempMatch.getSportId()).toString(context);

                        // get competition from tmpOffer that has the same name
                        for (Competition c : tmpOffer) {
                            if (c.getName().equals(key)) {
                                tempCompetition = c;
                                break;
                            }
                        }

                        if (tempCompetition == null) {
                            // A missing minimum counts as zero; the id is ten times the minimum
                            // plus the sport id, so minimum 3 and sport 1 give 31.
                            long minNumberofEvents = g.getMinNumberOfEvents() == null ? 0 : g.getMinNumberOfEvents().longValue();
                            tempCompetition = new Competition(key, 10l * minNumberofEvents + tempMatch.getSportId());
                            tempCompetition.setSportId(tempMatch.getSportId().intValue());
                            tmpOffer.add(tempCompetition);
                        }

                        tempCompetition.addMatch(tempMatch);
                    }
                }
            }

            // Replaces the shared list only after every group is processed.
            offer.setSuperParMatchesComp(tmpOffer);

        } catch (Exception e) {
            try {
                CrashlyticsWrapper.logException(e);
                ThrowableExtension.printStackTrace(e);
            } catch (Exception r) {
                ThrowableExtension.printStackTrace(r);
                CrashlyticsWrapper.logException(r);
                return specialOfferHolder;
            }
        }

        try {
            Log.i(TSPFetcher.class.getSimpleName(), "Super par: " + offer.getSuperParMatchesComp().size() + "");

            // An empty list puts nothing, so SUPERPAR stays removed from today's entry.
            if(!offer.getSuperParMatchesComp().isEmpty()) {
                Calendar cal = Calendar.getInstance();
                HashMap<Sport, ArrayList<Competition>> daily = offer.getSevenDayOffer().get(restDateFormat.format(cal.getTime()));
                if(daily != null) {
                    daily.put(Sport.SUPERPAR, offer.getSuperParMatchesComp());
                }
            }
        } catch (Exception r) {
            ThrowableExtension.printStackTrace(r);
            CrashlyticsWrapper.logException(r);
        }

        return specialOfferHolder;
    }

    @Override
    protected void onPostExecute(TSPHolder tspHolder) {
        // Assumes the task's context is the main activity.
        MainActivity activity = (MainActivity) context;
        if(activity != null) {
            activity.refreshBettingOfferViews();
        }
    }

}
