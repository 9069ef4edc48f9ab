package com.cydedor.dto.mls6;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.BetSlipType;
import com.cydedor.dto.TicketPayInRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay-in request of a Lucky 6 ticket: one slip row per played subgame, each carrying its odd, plus
 * the round, currency, voucher and draw-type options of the request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LuckyPayinTicketRequest {
    /**
     * Every field is bound by name; the class ignores unknown properties.
     */
    private String uuid;
    private Ticket ticket;
    private String currency;
    private String language;
    private String drawType;
    /**
     * Integer wrappers, so a request that gives no round count or tickets per round leaves them
     * null rather than 0.
     */
    private Integer numberOfRounds;
    private Integer numberOfTicketsPerRound;
    /**
     * The getter is named getGenerateRandomNumbers, not is-prefixed; Jackson still maps it to the
     * generateRandomNumbers property.
     */
    private boolean generateRandomNumbers;
    /**
     * The request and its ticket each have their own voucherId. Nothing here keeps the two equal.
     */
    private Long voucherId;
    /**
     * Primitive, so an absent value means voucher funds are not used.
     */
    private boolean useVoucherFunds;
    private String bonusType;
    /**
     * Primitive, so a request without userId binds as 0.
     */
    private int userId;
    private String sessionId;
    private String origin;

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

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDrawType() {
        return drawType;
    }

    public void setDrawType(String drawType) {
        this.drawType = drawType;
    }

    public Integer getNumberOfRounds() {
        return numberOfRounds;
    }

    public void setNumberOfRounds(Integer numberOfRounds) {
        this.numberOfRounds = numberOfRounds;
    }

    public Integer getNumberOfTicketsPerRound() {
        return numberOfTicketsPerRound;
    }

    public void setNumberOfTicketsPerRound(Integer numberOfTicketsPerRound) {
        this.numberOfTicketsPerRound = numberOfTicketsPerRound;
    }

    public boolean getGenerateRandomNumbers() {
        return generateRandomNumbers;
    }

    public void setGenerateRandomNumbers(boolean generateRandomNumbers) {
        this.generateRandomNumbers = generateRandomNumbers;
    }

    public Long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Long voucherId) {
        this.voucherId = voucherId;
    }

    public boolean getUseVoucherFunds() {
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

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * The Lucky 6 slip: its rows, type, stake and voucher.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Ticket {
        /**
         * Starts as an empty list, so an absent property leaves an empty list. An explicit JSON
         * null goes through the setter and leaves null.
         */
        private List<BetSlipRow> slipRows = new ArrayList<>();
        private BetSlipType betSlipType;
        private Long voucherId;
        /**
         * Primitive, so a missing stake reads as 0.
         */
        private double amount;

        public List<BetSlipRow> getSlipRows() {
            return slipRows;
        }

        public void setSlipRows(List<BetSlipRow> slipRows) {
            this.slipRows = slipRows;
        }

        public BetSlipType getBetSlipType() {
            return betSlipType;
        }

        public void setBetSlipType(BetSlipType betSlipType) {
            this.betSlipType = betSlipType;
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
    }

    /**
     * One played subgame of the slip, as the odd it is paid in on.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BetSlipRow {
        /**
         * Reuses the odd type of TicketPayInRequest, so a change there changes this JSON too.
         */
        private TicketPayInRequest.EventOfferOdd eventOfferOdd;

        public TicketPayInRequest.EventOfferOdd getEventOfferOdd() {
            return eventOfferOdd;
        }

        public void setEventOfferOdd(TicketPayInRequest.EventOfferOdd eventOfferOdd) {
            this.eventOfferOdd = eventOfferOdd;
        }
    }
}
