/*
 * Runs on a background thread to find which live odds changed between two snapshots grouped by
 * sport, then posts the result to MainLiveActivity on its UI thread. run walks each old match that
 * still exists in the new snapshot, pairs odds and subgames by equals, and records each new
 * subgame whose value differs, tagging it with the direction of the change. The working flag is
 * checked at each loop level so the scan can stop early.
 */
package com.cydedor.live;

import com.cydedor.backend.domain.live.LiveMatch;
import com.cydedor.backend.domain.live.Odd;
import com.cydedor.backend.domain.live.Subgame;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.Sport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Compares old and new quotas for a list of matches. It is supposed to run inside new thread,
 * and when finished it passes the changed subgames to the activity.
 */
public class LiveQuotaComparator extends Thread {
    private final MainLiveActivity activity;
    private HashMap<Sport, ArrayList<LiveMatch>> liveNew;
    private HashMap<Sport, ArrayList<LiveMatch>> liveOld;
    /**
     * Checked before each match, odd and subgame; when false, the scan leaves all loops and still
     * posts whatever changes it found so far.
     */
    private boolean working = true;

    public LiveQuotaComparator(MainLiveActivity activity, HashMap<Sport, ArrayList<LiveMatch>> liveNew,
                               HashMap<Sport, ArrayList<LiveMatch>> liveOld) {
        this.activity = activity;
        this.liveNew = liveNew;
        this.liveOld = liveOld;
    }

    @Override
    public void run() {
        try {
            // Keyed by the match from the new snapshot, so LiveMatch equals and hashCode decide
            // grouping; each value lists changed subgames in scan order.
            final HashMap<LiveMatch, ArrayList<Subgame>> changedQuotas = new HashMap<>();

            outterLoop:
            for (Map.Entry<Sport, ArrayList<LiveMatch>> sportArrayListEntry : liveNew.entrySet()) {
                final ArrayList<LiveMatch> oldMatches = liveOld.get(sportArrayListEntry.getKey());
                // Sports missing from the old snapshot are skipped, and matches that appear only
                // in the new snapshot are never visited because the loop runs over old matches.
                if (oldMatches == null)
                    continue;
                ArrayList<LiveMatch> newMatches = sportArrayListEntry.getValue();

                for (LiveMatch oldMatch : oldMatches) {
                    if (!working)
                        break outterLoop;
                    if (newMatches.contains(oldMatch)) {
                        LiveMatch newMatch = newMatches.get(newMatches.indexOf(oldMatch));
                        List<Odd> oldOdds = oldMatch.getOdds();
                        List<Odd> newOdds = newMatch.getOdds();

                        for (Odd oldOdd : oldOdds) {
                            if (!working)
                                break outterLoop;
                            final int i = newOdds.indexOf(oldOdd);
                            if (i == -1)
                                continue;

                            Odd newOdd = newOdds.get(i);
                            if (newOdd == null)
                                continue;

                            for (Subgame oldSg : oldOdd.getSubgames()) {
                                if (!working)
                                    break outterLoop;

                                final int sgIndex = newOdd.getSubgames().indexOf(oldSg);
                                if (sgIndex == -1)
                                    continue;
                                Subgame newSg = newOdd.getSubgames().get(sgIndex);
                                if (oldSg == null || newSg == null)
                                    continue;
                                if (oldSg.getValue() == null || newSg.getValue() == null)
                                    continue;
                                // Equal values, or a missing value on either side, mean no change
                                // is recorded.
                                if (oldSg.getValue().doubleValue() == newSg.getValue().doubleValue())
                                    continue;

                                ArrayList<Subgame> subgames = changedQuotas.get(newMatch);
                                if (subgames == null)
                                    subgames = new ArrayList<Subgame>();
                                subgames.add(newSg);
                                changedQuotas.put(newMatch, subgames);

                                // CHANGE is 1 when the quota fell and 2 when it rose; for example,
                                // old 1.85 and new 1.70 gives 1. The marker is written onto the
                                // new subgame object itself.
                                newSg.getAdditionalProperties().put("CHANGE", oldSg.getValue() > newSg.getValue() ? 1 : 2);
                            }
                        }
                    }
                }
            }


            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.setChangedQuotas(changedQuotas);
                }
            });

        } catch (Exception e) {
            // An exception ends the scan without posting anything to the activity; the error is
            // only logged.
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }
    }

}
