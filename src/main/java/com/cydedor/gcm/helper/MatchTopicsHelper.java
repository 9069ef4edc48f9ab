/*
 * Builds the per-match topic names the user has enabled in Config, formatted as the event kind, a
 * '-', then the match id.
 */
package com.cydedor.gcm.helper;

import com.cydedor.util.Config;

import java.util.ArrayList;

public class MatchTopicsHelper {

    Config config;

    public MatchTopicsHelper(Config config){
        this.config = config;
    }

    /**
     * Each Config flag is a string parsed with Boolean.parseBoolean, so null or anything other
     * than "true" leaves that kind out. With only goal and match-end enabled, match "42" gives
     * [goalEvent-42, matchEndEvent-42].
     */
    public ArrayList<String> createMatchTopics(String matchId){
        ArrayList<String> matchTopics = new ArrayList<>();
        if(Boolean.parseBoolean(config.getShowNotificationsForGoalEvents()))
            matchTopics.add("goalEvent" + "-" + matchId);
        if(Boolean.parseBoolean(config.getShowNotificationsForRedCardEvents()))
            matchTopics.add("redCardEvent" + "-" + matchId);
        if(Boolean.parseBoolean(config.getShowNotificationsForPeriodEndEvents()))
            matchTopics.add("periodEndEvent" + "-" + matchId);
        if(Boolean.parseBoolean(config.getShowNotificationsForMatchEndEvents()))
            matchTopics.add("matchEndEvent" + "-" + matchId);
        if(Boolean.parseBoolean(config.getShowNotificationsForMatchStartEvents()))
            matchTopics.add("matchStartEvent" + "-" + matchId);

        return matchTopics;
    }
}
