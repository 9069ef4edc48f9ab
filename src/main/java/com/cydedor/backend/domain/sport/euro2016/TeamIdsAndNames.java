/*
 * Wraps a string-to-string map. Jackson builds instances with TeamIdsAndNamesDeserializer instead
 * of default bean binding, and the map starts empty rather than null.
 */
package com.cydedor.backend.domain.sport.euro2016;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.HashMap;

@JsonDeserialize(using = TeamIdsAndNamesDeserializer.class)
public class TeamIdsAndNames {

    private HashMap<String , String> teamNames = new HashMap<String, String>();

    public HashMap<String, String> getTeamNames() {
        return teamNames;
    }

    public void setTeamNames(HashMap<String, String> teamNames) {
        this.teamNames = teamNames;
    }
}
