/*
 * Keeps the match list for the current filter and answers prefix searches against it. Lists come
 * from the injected BettingOffer's seven-day map, keyed by dd/MM/yyyy date strings. Selector 1
 * reads today's entry and any other selector reads the single entry for the date 30 days ahead.
 * Both loaders merge every competition's matches for each sport except five excluded Sport values.
 * Load errors are logged and give an empty list.
 */
package com.cydedor.sport.search;

import android.content.Context;

import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.sport.BettingOffer;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.sport.Competition;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.Sport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SearchFeature {

    @Inject
    BettingOffer offer;

    private ArrayList<Match> matches;
    /**
     * Starts at 1 to match the today list loaded in the constructor.
     */
    private int previousSelector;

    private SimpleDateFormat restDateFormat;

    public SearchFeature(Context parent) {
        // The pattern must match the offer's date keys; a day with no key gives a null map and so
        // an empty list.
        restDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        ((MozzartApplication) parent.getApplicationContext()).getApplicationComponent().inject(this);
        // Runs after injection because loading needs the offer.
        matches = getMatchesFromTodaysOffer();
        previousSelector = 1;
    }

    private ArrayList<Match> getMatchesFromTodaysOffer() {
        ArrayList<Match> matches = new ArrayList<>();

        try {
            Calendar cal = Calendar.getInstance();

            // When today has no entry this is null, entrySet throws, and the catch returns the
            // empty list.
            HashMap<Sport, ArrayList<Competition>> todaysOffer = offer.getSevenDayOffer().get(restDateFormat.format(cal.getTime()));

            for (Map.Entry<Sport, ArrayList<Competition>> sportEntry : todaysOffer.entrySet()) {
                // The five listed Sport values are skipped; matches of every other sport are
                // flattened across its competitions.
                if (sportEntry.getKey() != Sport.NAJTIPOVANIJE && sportEntry.getKey() != Sport.SUPERPAR && sportEntry.getKey() != Sport.SUPERPONUDA && sportEntry.getKey() != Sport.SPECIJALI && sportEntry.getKey() != Sport.FAVORITI)
                    for (int i = 0; i < sportEntry.getValue().size(); i++) {
                        matches.addAll(sportEntry.getValue().get(i).getMatches());
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }

        return matches;
    }

    private ArrayList<Match> getMatchesFromWholeOffer() {
        ArrayList<Match> matches = new ArrayList<>();

        try {
            Calendar cal = Calendar.getInstance();

            cal.add(Calendar.DAY_OF_MONTH, 30);

            // Reads only the one day 30 days ahead, not the days in between.
            HashMap<Sport, ArrayList<Competition>> allOffer = offer.getSevenDayOffer().get(restDateFormat.format(cal.getTime()));

            for (Map.Entry<Sport, ArrayList<Competition>> sportEntry : allOffer.entrySet()) {
                if (sportEntry.getKey() != Sport.NAJTIPOVANIJE && sportEntry.getKey() != Sport.SUPERPAR && sportEntry.getKey() != Sport.SUPERPONUDA && sportEntry.getKey() != Sport.SPECIJALI && sportEntry.getKey() != Sport.FAVORITI)
                    for (int i = 0; i < sportEntry.getValue().size(); i++) {
                        matches.addAll(sportEntry.getValue().get(i).getMatches());
                    }
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }

        return matches;
    }

    public void changeFilter(int selector) {
        // A repeat of the current selector does nothing, so the constructor's today list survives
        // a first changeFilter(1).
        if (previousSelector != selector) {
            previousSelector = selector;
            matches.clear();
            // Any selector other than 1 loads the 30-day entry.
            if (selector == 1)
                matches = getMatchesFromTodaysOffer();
            else
                matches = getMatchesFromWholeOffer();
        }
    }

    /**
     * Only the match fields are lower-cased, so the query must already be lower-case. For example,
     * "br" matches a home team named "Bravo" but not "Abravo", because the test is startsWith.
     */
    public ArrayList<Match> search(String query) {
        ArrayList<Match> searchResults = new ArrayList<>();
        if(matches != null) {
            for (Match match : matches) {
                if ((match.getCompetition().toLowerCase().startsWith(query))
                        || (match.getHome().toLowerCase().startsWith(query))
                        || (match.getVisitor().toLowerCase().startsWith(query)))
                    searchResults.add(match);
            }
        }
        return searchResults;
    }

    public boolean isWholeOfferLoaded() {
        try {
            Calendar cal = Calendar.getInstance();

            cal.add(Calendar.DAY_OF_MONTH, 30);
            // True only for a present, non-empty entry; any exception gives false.
            if (offer.getSevenDayOffer().get(restDateFormat.format(cal.getTime())) != null && !offer.getSevenDayOffer().get(restDateFormat.format(cal.getTime())).isEmpty())
                return true;
        } catch (Exception e){
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
        return false;
    }
}
