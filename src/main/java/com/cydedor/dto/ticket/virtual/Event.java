package com.cydedor.dto.ticket.virtual;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Calendar;
import java.util.List;

/**
 * The event of a virtual {@link BetSlipRow}: its participants, start time and score.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Event {

    /**
     * Stays null when the key is missing, since nothing initialises the list.
     */
    private List<Participant> participants;
    private Calendar startTime;
    /**
     * Kept as the text the server sends. Nothing here parses it.
     */
    private String score;

    public List<Participant> getParticipants() {
        return participants;
    }

    public String getScore() {
        return score;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }
}
