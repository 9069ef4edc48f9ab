/*
 * Holds the score state of one event, keyed by eventId. It has several lists of per-participant
 * scores for current, additional, period and overall figures, plus a free-form map of
 * sport-specific scores. The three list fields declared public can be reached both directly and
 * through their accessors. No list is initialized, so any of them is null when absent from the
 * JSON.
 */
package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Result {
    public List<ParticipantScore> currentAdditionalScores;
    public List<ParticipantScore> currentScores;
    public List<ParticipantScore> periodScores;
    private long eventId;
    private List<ParticipantScore> participantScores;
    /**
     * Values are untyped, so Jackson fills them with its default mappings such as maps, lists,
     * strings and numbers, and callers must cast.
     */
    private Map<String, Object> specificScores;

    public List<ParticipantScore> getCurrentAdditionalScores() {
        return currentAdditionalScores;
    }

    public List<ParticipantScore> getCurrentScores() {
        return currentScores;
    }

    public long getEventId() {
        return eventId;
    }

    public List<ParticipantScore> getParticipantScores() {
        return participantScores;
    }

    public List<ParticipantScore> getPeriodScores() {
        return periodScores;
    }

    public Map<String, Object> getSpecificScores() {
        return specificScores;
    }

    public void setCurrentAdditionalScores(List<ParticipantScore> currentAdditionalScores) {
        this.currentAdditionalScores = currentAdditionalScores;
    }

    public void setCurrentScores(List<ParticipantScore> currentScores) {
        this.currentScores = currentScores;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setParticipantScores(List<ParticipantScore> participantScores) {
        this.participantScores = participantScores;
    }

    public void setPeriodScores(List<ParticipantScore> periodScores) {
        this.periodScores = periodScores;
    }

    public void setSpecificScores(Map<String, Object> specificScores) {
        this.specificScores = specificScores;
    }
}
