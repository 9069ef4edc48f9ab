/*
 * Marks how odds in a live match have moved, by comparing each odd value against the copy of the
 * same match held in the repository's memory layer and setting a change status of 1 (raise) or 2
 * (fall) on the new match's sub-games. calculateDiff compares only the game chosen for the match's
 * sport, while calculateFullDiff compares every game id found in both matches. Both fetch the
 * comparison match by id and mutate the passed match in place. The chosen game comes from
 * PriorityGamesFeature: a per-sport user selection if one is set, otherwise the first entry of the
 * sport's priority list.
 */
package com.cydedor.livebet.offer.features;

import androidx.annotation.NonNull;

import com.cydedor.data.repository.entities.LiveMatchRepository;
import com.cydedor.data.repository.sources.DataSourceLayer;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.data.support.Dump;
import com.cydedor.models.livebet.LiveBetGame;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.HashMap;
import java.util.List;

public class LiveBetValuesDiffFeature {

    private final LiveMatchRepository liveMatchRepository;
    private final PriorityGamesFeature priorityGamesFeature;

    public LiveBetValuesDiffFeature(LiveMatchRepository liveMatchRepository,
                                    PriorityGamesFeature priorityGamesFeature) {
        this.liveMatchRepository = liveMatchRepository;
        this.priorityGamesFeature = priorityGamesFeature;
    }

    /**
     * Prefers the stored selection and falls back to element 0 of the priority list, so callers
     * must first make sure that list is non-null and non-empty, as calculateDiff does.
     */
    private LiveBetSubGameContainer getPriorityGameForSport(long sportId) {

        LiveBetSubGameContainer selectedGame = priorityGamesFeature.getSelectedGameForSport(sportId);
        if (selectedGame == null) {
            List<LiveBetSubGameContainer> priorityGames = priorityGamesFeature.getPriorityGamesForSport(sportId);
            return priorityGames.get(0);
        }
        return selectedGame;
    }

    /**
     * Returns source unchanged when comparison is null. Each game is matched by the game id of its
     * first container only.
     */
    private LiveBetMatch runChangesCheck(LiveBetMatch source, LiveBetMatch comparison, LiveBetSubGameContainer selectedGame) throws NumberFormatException {
        if (comparison != null) {
            for (int i = 0; i < source.getOdds().size(); i++) {
                LiveBetSubGameContainer row = source.getOdds().get(i).getOdds().get(0);
                if (row.getGameId() == selectedGame.getGameId()) {
                    // Every comparison game whose first container matches is applied in turn, so a
                    // later match can overwrite a status set by an earlier one.
                    for (int j = 0; j < comparison.getOdds().size(); j++) {
                        LiveBetSubGameContainer firstRow = comparison.getOdds().get(j).getOdds().get(0);
                        if (firstRow.getGameId() == selectedGame.getGameId()) {
                            runChangesOnOddValues(row.getOddValues(), firstRow.getOddValues());
                        }
                    }
                }
            }
        }
        return source;
    }

    /**
     * Pairs sub-games by list position, not by name or type. Example: source "1.85" against
     * comparison "1.70" sets 1, and "1.60" against "1.70" sets 2.
     */
    private void runChangesOnOddValues(List<LiveBetSubGame> sourceSubGames, List<LiveBetSubGame> comparisonSubGames) throws NumberFormatException {
        // Each failure is logged and only that index is skipped; the loop continues. A shorter
        // comparison list ends in IndexOutOfBoundsException for the extra indices.
        for (int i = 0; i < sourceSubGames.size(); i++) {
            try {
                LiveBetSubGame source = sourceSubGames.get(i);
                LiveBetSubGame comparison = comparisonSubGames.get(i);

                double sourceValue = Double.parseDouble(source.getValue());
                double comparisonValue = Double.parseDouble(comparison.getValue());

                // Equal values leave the existing change status as it was; it is not reset to 0.
                if (sourceValue > comparisonValue) {
                    source.setChangeStatus(1); //1 = raise
                } else if (sourceValue < comparisonValue) {
                    source.setChangeStatus(2); //2 == fall
                }
            } catch (NumberFormatException e) {
                Dump.info(e.getMessage());
            } catch (NullPointerException e) {
                Dump.info(e.getMessage());
            } catch (IndexOutOfBoundsException e) {
                Dump.info(e.getMessage());
            }
        }
    }

    /**
     * Does nothing unless both matches and both odds lists are non-null.
     */
    private void runFullChanges(LiveBetMatch source, LiveBetMatch comparison) {
        if (comparison != null && comparison.getOdds() != null && source != null && source.getOdds() != null) {
            // Indexes comparison games by game id for lookup. With duplicate ids, the later game
            // replaces the earlier one in the map.
            HashMap<Object, LiveBetGame> map = new HashMap<>();
            for (int i = 0; i < comparison.getOdds().size(); i++) {
                LiveBetGame game = comparison.getOdds().get(i);
                map.put(game.getGameId(), game);
            }
            for (int i = 0; i < source.getOdds().size(); i++) {
                LiveBetGame game = source.getOdds().get(i);
                if (map.containsKey(game.getGameId())) {
                    runGameChanges(game, map.get(game.getGameId()));
                }
            }
        }
    }

    /**
     * Compares only the first container of each game, the same row runChangesCheck uses.
     */
    private void runGameChanges(LiveBetGame source, LiveBetGame comparison) {
        LiveBetSubGameContainer row = source.getOdds().get(0);
        LiveBetSubGameContainer firstRow = comparison.getOdds().get(0);
        runChangesOnOddValues(row.getOddValues(), firstRow.getOddValues());
    }

    public LiveBetMatch calculateDiff(LiveBetMatch sourceLiveMatch) throws NumberFormatException {
        LiveBetMatchCriteria liveBetMatchCriteria = new LiveBetMatchCriteria();
        liveBetMatchCriteria.setLayer(DataSourceLayer.MEMORY);
        liveBetMatchCriteria.setLiveMatchId(sourceLiveMatch.getId());
        // The comparison is the match stored under the same id in the memory layer. It may be
        // null, and runChangesCheck then returns the source untouched.
        LiveBetMatch comparisonLiveMatch = liveMatchRepository.getLiveMatch(liveBetMatchCriteria);

        // Returns unchanged when no game is selected and the priority list is null or empty, so
        // the get(0) call is never reached without a game.
        if (priorityGamesFeature.getSelectedGameForSport(sourceLiveMatch.getSportId()) == null) {
            List<LiveBetSubGameContainer> priorityGames = priorityGamesFeature.getPriorityGamesForSport(sourceLiveMatch.getSportId());
            if (priorityGames == null || priorityGames.isEmpty()) {
                return sourceLiveMatch;
            }
        }

        LiveBetSubGameContainer selectedGame = getPriorityGameForSport(sourceLiveMatch.getSportId());
        return runChangesCheck(sourceLiveMatch, comparisonLiveMatch, selectedGame);

    }

    /**
     * Unlike calculateDiff, this needs no priority game and returns nothing; the changes appear
     * only on sourceLiveMatch.
     */
    public void calculateFullDiff(LiveBetMatch sourceLiveMatch) {
        LiveBetMatchCriteria liveBetMatchCriteria = new LiveBetMatchCriteria();
        liveBetMatchCriteria.setLayer(DataSourceLayer.MEMORY);
        liveBetMatchCriteria.setLiveMatchId(sourceLiveMatch.getId());
        LiveBetMatch comparisonLiveMatch = liveMatchRepository.getLiveMatch(liveBetMatchCriteria);
        runFullChanges(sourceLiveMatch, comparisonLiveMatch);
    }

    /**
     * The new selection takes precedence over the priority list in later calculateDiff calls for
     * that sport.
     */
    public void setSelectedGameForSport(long sportId, @NonNull LiveBetSubGameContainer selectedGame) {
        priorityGamesFeature.setSelectedGameForSport(sportId, selectedGame);
    }

}
