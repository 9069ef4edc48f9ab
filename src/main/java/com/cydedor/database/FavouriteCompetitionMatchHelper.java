/*
 * Keeps the user's favourite competitions and matches in two in-memory maps and mirrors each
 * change into DBHelper and into push-topic subscriptions through SubscriptionHelper. Until
 * retrieveAllFavourites loads the maps from the database, every lookup sees them empty.
 * Competitions are keyed sportId#name; an entry whose favourite flag is false exists only for some
 * of its matches and is removed along with the last of them. Each mutator catches and logs any
 * exception, so a failure part way leaves the later steps undone.
 */
package com.cydedor.database;

import android.content.Context;

import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.gcm.helper.MatchTopicsHelper;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.sport.Competition;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

public class FavouriteCompetitionMatchHelper {
    Context context;
    @Inject
    DBHelper dbHelper;
    @Inject
    Config config;

    private HashMap<String, Competition> favouriteCompetitions; //Key is sportId#CompetitionName
    private HashMap<Integer, Match> favouriteMatches;

    /**
     * Injection is requested before the maps are built, so dbHelper and config are set before any
     * method runs.
     */
    public FavouriteCompetitionMatchHelper(Context context) {
        this.context = context;
        ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        favouriteCompetitions = new HashMap<>();
        favouriteMatches = new HashMap<>();
    }


    /**
     * Takes the database's competition map as the new map and flattens each competition's match
     * list into favouriteMatches; a repeated id keeps the last match put. If the read throws, both
     * maps stay empty after the clears.
     */
    public void retrieveAllFavourites() {
        favouriteCompetitions.clear();
        favouriteMatches.clear();
        try {
            favouriteCompetitions = dbHelper.getFavouriteCompetitionsWithMatches();
            Iterator favouriteCompetitionsIterator = favouriteCompetitions.entrySet().iterator();
            while (favouriteCompetitionsIterator.hasNext()) {
                Map.Entry mapElement = (Map.Entry) favouriteCompetitionsIterator.next();
                Competition currentFavouriteCompetition = (Competition) mapElement.getValue();
                if (currentFavouriteCompetition.getMatches() != null && !currentFavouriteCompetition.getMatches().isEmpty()) {
                    //If matches is favourite, we should populate list of all favourite matches
                    for (int i = 0; i < currentFavouriteCompetition.getMatches().size(); i++) {
                        favouriteMatches.put(currentFavouriteCompetition.getMatches().get(i).getId(), currentFavouriteCompetition.getMatches().get(i));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * The match leaves favouriteMatches before shouldRemoveCompetition runs, so it no longer keeps
     * its competition alive. Example: for a non-favourite competition with matches 7 and 9,
     * removing 9 keeps the competition, and removing 7 then deletes it from database and map.
     * Unsubscribing runs last and is skipped if any earlier step throws.
     */
    public void removeMatchFromFavourites(Match match) {
        try {
            favouriteMatches.remove(match.getId());
            dbHelper.removeMatchFromFavourites(match);
            if (shouldRemoveCompetition(match)) {
                String favouriteCompetitionKey = match.getSportId() + "#" + match.getCompetition();
                dbHelper.removeCompetitionFromFavourites(favouriteCompetitions.get(favouriteCompetitionKey));
                favouriteCompetitions.remove(favouriteCompetitionKey);
            }
            SubscriptionHelper.unsubscribeFromMatch(String.valueOf(match.getId()), context);
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * True when no entry exists for the key, false when the competition is a favourite as a whole,
     * otherwise true only if no remaining favourite match shares the competition name, compared
     * ignoring case and sport id. Any exception gives false.
     */
    public boolean shouldRemoveCompetition(Match match) {
        try {
            String favouriteCompetitionKey = match.getSportId() + "#" + match.getCompetition();
            if (favouriteCompetitions.get(favouriteCompetitionKey) != null) {
                if (!favouriteCompetitions.get(favouriteCompetitionKey).isFavouriteCompetition()) {
                    Iterator mapFavoutiteMacthesIterator = favouriteMatches.entrySet().iterator();
                    while (mapFavoutiteMacthesIterator.hasNext()) {
                        Map.Entry mapElement = (Map.Entry) mapFavoutiteMacthesIterator.next();
                        Match currentFavouriteMatch = (Match) mapElement.getValue();
                        if (currentFavouriteMatch.getCompetition().equalsIgnoreCase(match.getCompetition()))
                            return false;
                    }
                } else
                    return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
            return false;
        }
    }

    /**
     * insertMatch runs first, so a competition that is new to the map already holds this match and
     * the loop returns at once. An existing competition gets the match appended unless one with
     * the same id is already listed, and it is left as is when its match list is null.
     */
    public void insertMatchFromSearch(Match match) {
        insertMatch(match);
        try {
            String key = match.getSportId() + "#" + match.getCompetition();
            if (favouriteCompetitions.containsKey(key)) {
                //Competition is already inserted, insert only match into real object and favourites
                if (favouriteCompetitions.get(key).getMatches() != null) {
                    for (int i = 0; i < favouriteCompetitions.get(key).getMatches().size(); i++) {
                        if (favouriteCompetitions.get(key).getMatches().get(i).getId() == match.getId())
                            return;
                    }
                    favouriteCompetitions.get(key).addMatch(match);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * A non-favourite competition holding just this match is added only when no entry exists for
     * sportId#name; an existing entry is not touched. A null sport id throws at intValue before
     * any change and is only logged.
     */
    public void insertMatch(Match match) {
        try {
            Competition newCompetition = new Competition(match.getCompetition(), match.getCompetitionPriority(), match.getSportId().intValue());
            if (!isCompetitionFavourite(newCompetition)) {
                newCompetition.addMatch(match);
                newCompetition.setFavouriteCompetition(false);
                favouriteCompetitions.put(newCompetition.getSportId() + "#" + newCompetition.getName(), newCompetition);
            }
            favouriteMatches.put(match.getId(), match);
            dbHelper.addMatchToFavourites(match, match.getCompetition());
            // Topics are built by MatchTopicsHelper from the match id and are subscribed only
            // after the database write succeeds.
            MatchTopicsHelper matchTopicsHelper = new MatchTopicsHelper(config);
            SubscriptionHelper.subscribeOnMatch(matchTopicsHelper.createMatchTopics(String.valueOf(match.getId())), context);
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * True for any entry, whether the competition is followed whole or only through some matches;
     * isWholeCompetitionFavourite checks the flag.
     */
    public boolean isCompetitionFavourite(Competition competition) {
        String competitionKey = competition.getSportId() + "#" + competition.getName();
        return favouriteCompetitions.containsKey(competitionKey);
    }

    public boolean isWholeCompetitionFavourite(Competition competition) {
        boolean isFavCompetition = false;
        String competitionKey = competition.getSportId() + "#" + competition.getName();
        if (favouriteCompetitions.containsKey(competitionKey))
            isFavCompetition = favouriteCompetitions.get(competitionKey).isFavouriteCompetition();
        return isFavCompetition;
    }

    /**
     * Clears matches using the passed competition's list, not the stored entry's list. getMatches
     * must be non-null: otherwise the exception is logged after the map entry is gone and the
     * database is unchanged.
     */
    public void removeCompetition(Competition competition) {
        try {
            String competitionKey = competition.getSportId() + "#" + competition.getName();
            favouriteCompetitions.remove(competitionKey);
            for (int i = 0; i < competition.getMatches().size(); i++) {
                favouriteMatches.remove(competition.getMatches().get(i).getId());
            }
            dbHelper.removeCompetitionFromFavourites(competition);
            for (int i = 0; i < competition.getMatches().size(); i++) {
                SubscriptionHelper.unsubscribeFromMatch(String.valueOf(competition.getMatches().get(i).getId()), context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * Stores the passed object itself, replacing any entry with the same key; a null match list
     * stops the method before the database write.
     */
    public void insertCompetition(Competition competition) {
        try {
            String competitionKey = competition.getSportId() + "#" + competition.getName();
            favouriteCompetitions.put(competitionKey, competition);
            for (int i = 0; i < competition.getMatches().size(); i++) {
                favouriteMatches.put(competition.getMatches().get(i).getId(), competition.getMatches().get(i));
            }
            dbHelper.addCompetitionAndAllMatchesToFavourites(competition);
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * The competition must already be in the map; otherwise get returns null, the exception is
     * logged and the database keeps the old priority.
     */
    public void updateCompetitionPriority(Competition competition) {
        try {
            String competitionKey = competition.getSportId() + "#" + competition.getName();
            favouriteCompetitions.get(competitionKey).setPriority(competition.getPriority());
            dbHelper.updateCompetitionPriority(competition);
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }


    /**
     * Each match id string returned by the database maintenance is unsubscribed; the in-memory
     * maps are left as they are.
     */
    public void favouriteMatchesMaintenance() {
        try {
            ArrayList<String> oldMatches = dbHelper.favouriteMatchesMaintenance();
            for (int i = 0; i < oldMatches.size(); i++) {
                SubscriptionHelper.unsubscribeFromMatch(oldMatches.get(i), context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * Returns the live map, so changes made by callers alter this helper's state.
     */
    public HashMap<String, Competition> getFavouriteCompetitions() {
        return favouriteCompetitions;
    }

    /**
     * Copies the values into a new list in unspecified HashMap order; a null map gives an empty
     * list.
     */
    public ArrayList<Competition> getFavouriteCompetitionsAsArrayList() {
        ArrayList<Competition> favouriteCompetitionsList = new ArrayList<>();
        if(favouriteCompetitions != null) {
            for (Map.Entry<String, Competition> entry : favouriteCompetitions.entrySet()) {
                favouriteCompetitionsList.add(entry.getValue());
            }
        }
        return favouriteCompetitionsList;
    }

    public HashMap<Integer, Match> getFavouriteMatches() {
        return favouriteMatches;
    }
}
