/*
 * Marks how each live-bet odd changed by comparing a freshly received match against the previous
 * snapshot that the match repository returns for the same criteria. For every game in the previous
 * snapshot, only its first container of odds is examined. Each odd there is matched to the new
 * match by game id and then type id, and the matching new odd gets a change status.
 */
package com.cydedor.ui.features;

import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.models.livebet.LiveBetGame;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

public class LiveBetMatchUtils {

    /**
     * The new match is changed in place and the same object is returned; with no previous snapshot
     * it comes back untouched. Example: 1.85 before and 2.10 now gives status 1.
     */
    public static LiveBetMatch compareWithLastMach(MatchRepository matchRepostory, LiveBetMatchCriteria matchCriteria, LiveBetMatch mach){
        LiveBetMatch lastMatch = matchRepostory.getLiveMatch(matchCriteria);
        if(lastMatch!=null) {
            for (int k = 0; k < lastMatch.getOdds().size(); k++) {
                LiveBetGame lastMatchGame = lastMatch.getOdds().get(k);
                if(lastMatchGame.getOdds().size()>0) {
                    LiveBetSubGameContainer lastGmaeContainer = lastMatchGame.getOdds().get(0);
                    for (int z = 0; z < lastGmaeContainer.getOddValues().size(); z++) {
                        LiveBetSubGame lastSubGame = lastGmaeContainer.getOddValues().get(z);
                        LiveBetSubGame newSubgame = findNewSubGame(mach, lastMatchGame, lastSubGame);
                        if (newSubgame != null) {

                            // change status: 1 = value went up, 2 = went down, 3 = unchanged or unparsable
                            try {
                                double newValue = Double.valueOf(newSubgame.getValue());
                                double lastValue = Double.valueOf(lastSubGame.getValue());
                                int result = Double.compare(newValue, lastValue);
                                if(newValue > lastValue){
                                    newSubgame.setChangeStatus(1);

                                }else if(newValue < lastValue){
                                    newSubgame.setChangeStatus(2);


                                }else{
                                    newSubgame.setChangeStatus(3);
                                }
                            }catch (Exception ee){
                                // A value that fails to parse as a double lands here and is
                                // treated as unchanged.
                                newSubgame.setChangeStatus(3);
                            }
                        }
                    }
                }
            }
        }

        return mach;
    }

    private static LiveBetSubGame findNewSubGame(LiveBetMatch mach, LiveBetGame lastMatchGame, LiveBetSubGame lastSubGame) {
        for (int m = 0; m < mach.getOdds().size(); m++) {
            // Scans the new games in order. A game with the same id but no matching type id does
            // not end the search, so a later game with that id can still match.
            if (mach.getOdds().get(m).getGameId() == lastMatchGame.getGameId() && mach.getOdds().get(m).getOdds().size() > 0) {
                LiveBetSubGameContainer currentSubGameCont = mach.getOdds().get(m).getOdds().get(0);
                for (int p = 0; p < currentSubGameCont.getOddValues().size(); p++) {
                    if (currentSubGameCont.getOddValues().get(p).getTypeId() == lastSubGame.getTypeId())
                        return currentSubGameCont.getOddValues().get(p);

                }
            }

        }
        // null when no new odd matches, which leaves that old odd without a counterpart and
        // without a status.
        return null;
    }
}
