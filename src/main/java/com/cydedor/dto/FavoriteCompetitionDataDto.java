package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * The user's favorite competitions: read back as the list of competition ids, and sent whole, with
 * the user id and session id, whenever one is added or removed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FavoriteCompetitionDataDto {

    /**
     * Null until set; no empty list is made here. Since the list goes whole, it must hold every
     * favourite, not just the change.
     */
    private ArrayList<Long> competitionId;
    private int userId;
    private String sessionId;

    public ArrayList<Long> getCompetitionId() {
        return competitionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setCompetitionId(ArrayList<Long> competitionId) {
        this.competitionId = competitionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
