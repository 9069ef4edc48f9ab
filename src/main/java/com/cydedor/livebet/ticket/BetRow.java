package com.cydedor.livebet.ticket;

import com.cydedor.data.models.LiveBetMatch;
import com.cydedor.data.models.OddAndOddValueContainer;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One row of a live ticket: the match (event) and the odd picked on it. The ticket screens refresh
 * the odd's value from the live offer, keeping the value first picked as the original one, and mark
 * a row inactive while its odd is out of the offer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetRow {

    private Event event;
    private Odd odd;
    /**
     * Defaults to false until set.
     */
    private boolean active;

    public BetRow() {
    }

    /** A copy of the given row, its event and odd copied too. */
    public BetRow(BetRow other) {
        // The event and odd are copied, so changing the copy's odd value leaves this row
        // unchanged. The participants list is new, but the Participant objects are shared.
        this.event = other.event == null ? null : new Event(other.event);
        this.odd = other.odd == null ? null : new Odd(other.odd);
        this.active = other.active;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Odd getOdd() {
        return odd;
    }

    public void setOdd(Odd odd) {
        this.odd = odd;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BetRow betRow = (BetRow) o;
        // Active and the odd's value take part, so a row differs from an earlier copy once its
        // value or state changes.
        return active == betRow.active && Objects.equals(event, betRow.event) && Objects.equals(odd, betRow.odd);
    }

    @Override
    public int hashCode() {
        // The hash changes as the row changes, so a row must not be changed while it sits in a
        // hash set or map key.
        return Objects.hash(event, odd, active);
    }

    /** Builds a row from a live match and the odd picked on it. */
    public static class Builder {

        /**
         * build() returns this same row every time. Builder calls made after build still change
         * it.
         */
        private final BetRow row = new BetRow();

        /**
         * Participants are home, then visitor. The match must not be null.
         */
        public Builder addMatch(LiveBetMatch match) {
            Event event = new Event();
            event.setMatchId(match.getId());
            event.setSportId(match.getSportId());
            event.setHome(match.getHome());
            event.setVisitor(match.getVisitor());
            event.setMatchTime(match.getMatchTime());
            List<Participant> participants = new ArrayList<>();
            participants.add(new Participant(match.getHome()));
            participants.add(new Participant(match.getVisitor()));
            event.setParticipants(participants);
            row.setEvent(event);
            return this;
        }

        /**
         * Call addMatch first. Only then does the event receive the odd's special type, otherwise
         * it stays null.
         */
        public Builder addGameOdd(OddAndOddValueContainer container) {
            Odd odd = new Odd();
            com.cydedor.data.models.Odd gameOdd = container.getOdd();
            // Without an odd, externalOddId and gameId stay 0 and the names stay null.
            if (gameOdd != null) {
                odd.setExternalOddId(gameOdd.getId());
                odd.setGameId(gameOdd.getGameId());
                odd.setName(gameOdd.getName());
                odd.setSpecialOddValue(gameOdd.getSpecialOddValue());
                odd.setSpecialType(gameOdd.getSpecialType());
                if (row.getEvent() != null) {
                    row.getEvent().setSpecialType(gameOdd.getSpecialType());
                }
            }
            com.cydedor.data.models.Odd.Value value = container.getOddValue();
            // Without a value, id and typeId stay 0 and value stays null. originalValue is never
            // set by the builder.
            if (value != null) {
                odd.setId(value.getId());
                // typeId arrives as a wider type and is narrowed to int here.
                odd.setTypeId((int) value.getTypeId());
                odd.setDesc(value.getDesc());
                odd.setValue(value.getValue());
            }
            row.setOdd(odd);
            return this;
        }

        public Builder setActive(boolean active) {
            row.setActive(active);
            return this;
        }

        public BetRow build() {
            return row;
        }
    }

    /** The match of the row. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Event {

        private long matchId;
        private int sportId;
        private String home;
        private String visitor;
        private String matchTime;
        private String specialType;
        /**
         * Starts empty. A copy of an event whose list is null keeps null.
         */
        private List<Participant> participants = new ArrayList<>();

        public Event() {
        }

        public Event(Event other) {
            this.matchId = other.matchId;
            this.sportId = other.sportId;
            this.home = other.home;
            this.visitor = other.visitor;
            this.matchTime = other.matchTime;
            this.specialType = other.specialType;
            this.participants = other.participants == null ? null : new ArrayList<>(other.participants);
        }

        public long getMatchId() {
            return matchId;
        }

        public void setMatchId(long matchId) {
            this.matchId = matchId;
        }

        public int getSportId() {
            return sportId;
        }

        public void setSportId(int sportId) {
            this.sportId = sportId;
        }

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getVisitor() {
            return visitor;
        }

        public void setVisitor(String visitor) {
            this.visitor = visitor;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public String getSpecialType() {
            return specialType;
        }

        public void setSpecialType(String specialType) {
            this.specialType = specialType;
        }

        public List<Participant> getParticipants() {
            return participants;
        }

        public void setParticipants(List<Participant> participants) {
            this.participants = participants;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Event event = (Event) o;
            // Only match id, sport id and match time count. Names, special type and participants
            // are ignored.
            return matchId == event.matchId && sportId == event.sportId && Objects.equals(matchTime, event.matchTime);
        }

        @Override
        public int hashCode() {
            return Objects.hash(matchId, sportId, matchTime);
        }
    }

    /** A team or player of the match. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Participant {

        private String name;

        public Participant() {
        }

        public Participant(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The odd picked: its offer ids, its name and description, its value and the value first picked
     * (originalValue, set once the value changes), and the special (margin or handicap) value.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Odd {

        /**
         * The builder puts the odd value's id in id and the odd's own id in externalOddId.
         */
        private long id;
        private long externalOddId;
        private long gameId;
        private int typeId;
        private String name;
        private String desc;
        private String value;
        private String originalValue;
        private String specialOddValue;
        private String originalSpecialOddValue;
        private String specialType;

        public Odd() {
        }

        public Odd(Odd other) {
            this.id = other.id;
            this.externalOddId = other.externalOddId;
            this.gameId = other.gameId;
            this.typeId = other.typeId;
            this.name = other.name;
            this.desc = other.desc;
            this.value = other.value;
            this.originalValue = other.originalValue;
            this.specialOddValue = other.specialOddValue;
            this.originalSpecialOddValue = other.originalSpecialOddValue;
            this.specialType = other.specialType;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getExternalOddId() {
            return externalOddId;
        }

        public void setExternalOddId(long externalOddId) {
            this.externalOddId = externalOddId;
        }

        public long getGameId() {
            return gameId;
        }

        public void setGameId(long gameId) {
            this.gameId = gameId;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getOriginalValue() {
            return originalValue;
        }

        public void setOriginalValue(String originalValue) {
            this.originalValue = originalValue;
        }

        public String getSpecialOddValue() {
            return specialOddValue;
        }

        public void setSpecialOddValue(String specialOddValue) {
            this.specialOddValue = specialOddValue;
        }

        public String getOriginalSpecialOddValue() {
            return originalSpecialOddValue;
        }

        public void setOriginalSpecialOddValue(String originalSpecialOddValue) {
            this.originalSpecialOddValue = originalSpecialOddValue;
        }

        public String getSpecialType() {
            return specialType;
        }

        public void setSpecialType(String specialType) {
            this.specialType = specialType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Odd odd = (Odd) o;
            // Name, desc, gameId, special type and the original special value take no part in
            // equality.
            return id == odd.id && externalOddId == odd.externalOddId && typeId == odd.typeId
                    && Objects.equals(value, odd.value) && Objects.equals(originalValue, odd.originalValue)
                    && Objects.equals(specialOddValue, odd.specialOddValue);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, externalOddId, typeId, value, originalValue, specialOddValue);
        }
    }
}
