package com.cydedor.models.cashout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The live event of a cash-out ticket row: its participants, current score and match time.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Event {
    /**
     * Null when the answer has no participants, so check it before iterating.
     */
    private List<Participant> participants;
    /**
     * score and matchTime are kept as the text the API sends and are not parsed here.
     */
    private String score;
    private String matchTime;

    public List<Participant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }
}
