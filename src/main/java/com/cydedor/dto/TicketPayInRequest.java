package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.cydedor.dto.mybets.DrawNumber;
import com.cydedor.models.adapters.MozzartDateObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Pay-in request of a live, virtual or sport ticket sent through the bet slip API. Its nested types
 * are also the bet slip shape the server sends back (pay-in responses, Lucky 6 ticket details,
 * virtual offers).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TicketPayInRequest {
    private String uuid;
    private Ticket ticket;
    /**
     * Primitive flags and ids: when absent from the JSON they read as false or 0, and they are
     * always written.
     */
    private boolean useVoucherFunds;
    private String bonusType;
    private boolean deadBall;
    private int languageId;
    private int userId;
    private String sessionId;
    private int origin;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    public boolean isUseVoucherFunds() {
        return useVoucherFunds;
    }

    public void setUseVoucherFunds(boolean useVoucherFunds) {
        this.useVoucherFunds = useVoucherFunds;
    }

    public String getBonusType() {
        return bonusType;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public boolean isDeadBall() {
        return deadBall;
    }

    public void setDeadBall(boolean deadBall) {
        this.deadBall = deadBall;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    /**
     * The bet slip: its rows, stake and type; on the way back also its time, status, payouts and
     * (Lucky 6) the drawn numbers.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Ticket {
        private long id;
        /**
         * Starts empty, so rows can be added without a null check; an explicit JSON null still
         * replaces it.
         */
        private List<BetSlipRow> betSlipRows = new ArrayList<>();
        private AcceptanceCheck acceptanceCheck;
        /**
         * A Long, unlike id: a ticket without a voucher keeps it null instead of 0.
         */
        private Long voucherId;
        private double amount;
        private BetSlipType betSlipType;
        private int userId;
        private String sessionId;
        private MozzartDateObject time;
        private String status;
        /**
         * payout and potentialPayout read as 0.0 when the answer omits them.
         */
        private double payout;
        private double potentialPayout;
        /**
         * Starts empty, so a ticket with no drawn numbers yields an empty list.
         */
        private List<DrawNumber> drawnNumbers = new ArrayList<>();

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public List<BetSlipRow> getBetSlipRows() {
            return betSlipRows;
        }

        public void setBetSlipRows(List<BetSlipRow> betSlipRows) {
            this.betSlipRows = betSlipRows;
        }

        public AcceptanceCheck getAcceptanceCheck() {
            return acceptanceCheck;
        }

        public void setAcceptanceCheck(AcceptanceCheck acceptanceCheck) {
            this.acceptanceCheck = acceptanceCheck;
        }

        public Long getVoucherId() {
            return voucherId;
        }

        public void setVoucherId(Long voucherId) {
            this.voucherId = voucherId;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public BetSlipType getBetSlipType() {
            return betSlipType;
        }

        public void setBetSlipType(BetSlipType betSlipType) {
            this.betSlipType = betSlipType;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public MozzartDateObject getTime() {
            return time;
        }

        public void setTime(MozzartDateObject time) {
            this.time = time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public double getPayout() {
            return payout;
        }

        public void setPayout(double payout) {
            this.payout = payout;
        }

        public double getPotentialPayout() {
            return potentialPayout;
        }

        public void setPotentialPayout(double potentialPayout) {
            this.potentialPayout = potentialPayout;
        }

        public List<DrawNumber> getDrawnNumbers() {
            return drawnNumbers;
        }

        public void setDrawnNumbers(List<DrawNumber> drawnNumbers) {
            this.drawnNumbers = drawnNumbers;
        }

        // Read from settled Lucky 6 tickets (the v1 ticket screens); never sent with a pay-in.
        private String jackPotCode;
        private double netoPotentialPayout;

        @JsonIgnore
        public String getJackPotCode() {
            return jackPotCode;
        }

        @JsonProperty("jackPotCode")
        public void setJackPotCode(String jackPotCode) {
            this.jackPotCode = jackPotCode;
        }

        /**
         * Same pattern as jackPotCode: read from JSON, never written.
         */
        @JsonIgnore
        public double getNetoPotentialPayout() {
            return netoPotentialPayout;
        }

        @JsonProperty("netoPotentialPayout")
        public void setNetoPotentialPayout(double netoPotentialPayout) {
            this.netoPotentialPayout = netoPotentialPayout;
        }

        /** The status as a TicketStatus; null when it names none. */
        @JsonIgnore
        public TicketStatus getTicketStatus() {
            // @JsonIgnore stops a "ticketStatus" key from being written or read. The value is
            // derived from status on every call.
            if (status == null) {
                return null;
            }
            // A loop instead of TicketStatus.valueOf: valueOf throws on an unknown name, while
            // this returns null. The match is exact and case-sensitive.
            for (TicketStatus ticketStatus : TicketStatus.values()) {
                if (ticketStatus.name().equals(status)) {
                    return ticketStatus;
                }
            }
            return null;
        }
    }

    /**
     * One row of the slip: the event and the odd played on it; a settled Lucky 6 row also carries
     * its win status.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BetSlipRow {
        private Event event;
        private EventOfferOdd odd;
        /**
         * The field and accessors spell "winstatus" in lower case, so that is the JSON key, unlike
         * EventOfferOdd's "winStatus". Renaming changes what is read.
         */
        private WinStatus winstatus;
        private MozzartDateObject startTime;

        /**
         * Jackson uses this no-argument constructor; the two-argument one alone would leave none.
         */
        public BetSlipRow() {
        }

        /**
         * Builds a row from an event and an odd; winstatus, startTime and round stay null.
         */
        public BetSlipRow(Event event, EventOfferOdd odd) {
            this.event = event;
            this.odd = odd;
        }

        public Event getEvent() {
            return event;
        }

        public void setEvent(Event event) {
            this.event = event;
        }

        public EventOfferOdd getOdd() {
            return odd;
        }

        public void setOdd(EventOfferOdd odd) {
            this.odd = odd;
        }

        public WinStatus getWinstatus() {
            return winstatus;
        }

        public void setWinstatus(WinStatus winstatus) {
            this.winstatus = winstatus;
        }

        public MozzartDateObject getStartTime() {
            return startTime;
        }

        public void setStartTime(MozzartDateObject startTime) {
            this.startTime = startTime;
        }

        // The draw round of a settled Lucky 6 row (the v1 ticket screens); never sent with a pay-in.
        private Integer round;

        @JsonIgnore
        public Integer getRound() {
            return round;
        }

        @JsonProperty("round")
        public void setRound(Integer round) {
            this.round = round;
        }
    }

    /**
     * An event (match or draw) with its participants and, in an offer, its odds.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Event {
        private long id;
        private long externalId;
        private int sportId;
        /**
         * The lists start empty; the converting constructor adds to participants directly and
         * relies on this.
         */
        private List<Participant> participants = new ArrayList<>();
        /**
         * A java.util.Date here, while BetSlipRow.startTime is a MozzartDateObject.
         */
        private Date startTime;
        private String score;
        private List<EventOfferOdd> odds = new ArrayList<>();
        /** The event's state as the offer gives it ("NOT_STARTED", "IN_PROGRESS", ...). */
        @JsonInclude(JsonInclude.Include.NON_NULL)
        private String status;
        /** Whether betting on the event is open (STARTED) or stopped. */
        @JsonInclude(JsonInclude.Include.NON_NULL)
        private BetStatus betStatus;

        public BetStatus getBetStatus() {
            return betStatus;
        }

        public void setBetStatus(BetStatus betStatus) {
            this.betStatus = betStatus;
        }

        /**
         * The no-argument constructor Jackson needs, since the converting one is declared.
         */
        public Event() {
        }

        /** The event of a virtual ticket's row: its participants, start time and score. */
        public Event(com.cydedor.dto.ticket.virtual.Event event) {
            // A null event gives an empty Event: ids and sportId 0, no participants, and a null
            // start time and score.
            if (event == null) return;
            // Only names are copied, into new Participant objects; each copy's sportId stays 0.
            if (event.getParticipants() != null) {
                for (com.cydedor.dto.ticket.virtual.Participant participant : event.getParticipants()) {
                    Participant copy = new Participant();
                    copy.setName(participant.getName());
                    participants.add(copy);
                }
            }
            // A missing start time leaves startTime null instead of throwing. Ids, odds, status
            // and betStatus are not taken from the virtual event.
            startTime = event.getStartTime() == null ? null : event.getStartTime().getTime();
            score = event.getScore();
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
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

        public List<Participant> getParticipants() {
            return participants;
        }

        public void setParticipants(List<Participant> participants) {
            this.participants = participants;
        }

        public Date getStartTime() {
            return startTime;
        }

        public void setStartTime(Date startTime) {
            this.startTime = startTime;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public List<EventOfferOdd> getOdds() {
            return odds;
        }

        public void setOdds(List<EventOfferOdd> odds) {
            this.odds = odds;
        }
    }

    /**
     * A participant (team) of an event.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Participant {
        private String name;
        private int sportId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSportId() {
            return sportId;
        }

        public void setSportId(int sportId) {
            this.sportId = sportId;
        }
    }

    /**
     * The bet type (game) an odd belongs to: its id, short name, description and the name of the
     * group of bet types it is shown under.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BetEvent {
        private long id;
        private String name;
        private String description;
        private String groupName;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }

    /**
     * One odd offered on an event, with its value, status and (once settled) win status.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class EventOfferOdd {
        private long id;
        private long eventId;
        private long gameId;
        private double value;
        private String specialOddValue;
        private long externalOddId;
        private String externalOddType;
        private BetEvent betEvent;
        private EventOfferOddStatus status;
        private EventOfferOddWinStatus winStatus;

        /**
         * For Jackson, as the converting constructor removes the default one.
         */
        public EventOfferOdd() {
        }

        /** The odd of a virtual ticket's row; an unknown status or win status is left empty. */
        public EventOfferOdd(com.cydedor.dto.ticket.virtual.Odd odd) {
            // A null odd gives an empty EventOfferOdd: ids 0, value 0.0, and a null bet event,
            // status and win status.
            if (odd == null) return;
            id = odd.getId();
            eventId = odd.getEventId();
            gameId = odd.getGameId();
            value = odd.getValue();
            specialOddValue = odd.getSpecialOddValue();
            externalOddId = odd.getExternalOddId();
            externalOddType = odd.getExternalOddType();
            if (odd.getBetEvent() != null) {
                // Only name and description are copied; the id stays 0 and groupName stays null.
                betEvent = new BetEvent();
                betEvent.setName(odd.getBetEvent().getName());
                betEvent.setDescription(odd.getBetEvent().getDescription());
            }
            // A constant is picked when its name equals the virtual odd's status. Names are
            // unique, so at most one matches and no break is needed. A null status, or one naming
            // no constant, leaves the field null.
            for (EventOfferOddStatus candidate : EventOfferOddStatus.values()) {
                if (candidate.name().equals(odd.getStatus())) status = candidate;
            }
            // The same rule for the win status.
            for (EventOfferOddWinStatus candidate : EventOfferOddWinStatus.values()) {
                if (candidate.name().equals(odd.getWinStatus())) winStatus = candidate;
            }
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getEventId() {
            return eventId;
        }

        public void setEventId(long eventId) {
            this.eventId = eventId;
        }

        public long getGameId() {
            return gameId;
        }

        public void setGameId(long gameId) {
            this.gameId = gameId;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public String getSpecialOddValue() {
            return specialOddValue;
        }

        public void setSpecialOddValue(String specialOddValue) {
            this.specialOddValue = specialOddValue;
        }

        public long getExternalOddId() {
            return externalOddId;
        }

        public void setExternalOddId(long externalOddId) {
            this.externalOddId = externalOddId;
        }

        public String getExternalOddType() {
            return externalOddType;
        }

        public void setExternalOddType(String externalOddType) {
            this.externalOddType = externalOddType;
        }

        public BetEvent getBetEvent() {
            return betEvent;
        }

        public void setBetEvent(BetEvent betEvent) {
            this.betEvent = betEvent;
        }

        public EventOfferOddStatus getStatus() {
            return status;
        }

        public void setStatus(EventOfferOddStatus status) {
            this.status = status;
        }

        public EventOfferOddWinStatus getWinStatus() {
            return winStatus;
        }

        public void setWinStatus(EventOfferOddWinStatus winStatus) {
            this.winStatus = winStatus;
        }
    }
}
