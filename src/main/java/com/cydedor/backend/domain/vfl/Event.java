package com.cydedor.backend.domain.vfl;

import com.cydedor.backend.domain.sport.Match;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * An event (a match) of the bet slip service: participants, start, score and odds. Events with the same id are equal.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Event implements Serializable {
    /**
     * Equality rests on this id alone, so any two events without an id are equal to each other.
     */
    private Long id;
    /**
     * Primitives read as 0 or false when the JSON lacks them and, unlike null fields, are always
     * written.
     */
    private long externalId;
    private int sportId;
    private int roundId;
    private boolean VTevent;
    private String score;
    private Date startTime;
    private EventStatus status;
    /**
     * Starts empty so a new event never returns a null list; setters and explicit JSON nulls can
     * still make it null.
     */
    private List<Participant> participants = new ArrayList<>();
    private List<EventOfferOdd> odds = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getExternalId() {
        return externalId;
    }

    public void setExternalId(long externalId) {
        this.externalId = externalId;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public int getRoundId() {
        return roundId;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public boolean isVTevent() {
        return VTevent;
    }

    public void setVTevent(boolean VTevent) {
        this.VTevent = VTevent;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public EventStatus getStatus() {
        return status;
    }

    public void setStatus(EventStatus status) {
        this.status = status;
    }

    public List<Participant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
    }

    public List<EventOfferOdd> getOdds() {
        return odds;
    }

    public void setOdds(List<EventOfferOdd> odds) {
        this.odds = odds;
    }

    public Event() {
    }

    /** The event of an offer match: its id, start and teams. */
    public Event(Match match) {
        // A match without an id leaves a null id, which makes the event equal to every other
        // id-less event.
        this.id = match.getId() != null ? match.getId().longValue() : null;
        // new Date copies the millisecond value, so the match and the event don't share a Date.
        this.startTime = match.getStartTime() != null ? new Date(match.getStartTime()) : null;
        Participant home = new Participant();
        home.setName(match.getHome());
        Participant visitor = new Participant();
        visitor.setName(match.getVisitor());
        // Home is added first and the visitor second; a reader by index expects home at 0 and
        // visitor at 1.
        participants.add(home);
        participants.add(visitor);
    }

    /**
     * Equality and hash use only the mutable id; changing it while the event is in a set or map
     * key loses it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(id, ((Event) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return "Event{"
                + "id=" + id
                + ", externalId=" + externalId
                + ", sportId=" + sportId
                + ", roundId=" + roundId
                + ", VTevent=" + VTevent
                + ", score=" + score
                + ", startTime=" + startTime
                + ", status=" + status
                + ", participants=" + participants
                + ", odds=" + odds
                + "}";
    }
}
