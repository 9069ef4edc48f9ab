/*
 * Pairs a participant id with that participant's list of Score entries; the list has no default,
 * so it stays null when the JSON omits it.
 */
package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParticipantScore {
    private long participantId;
    private List<Score> scores;

    public long getParticipantId() {
        return participantId;
    }

    public List<Score> getScores() {
        return scores;
    }

    public void setParticipantId(long participantId) {
        this.participantId = participantId;
    }

    public void setScores(List<Score> scores) {
        this.scores = scores;
    }
}
