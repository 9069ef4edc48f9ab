/*
 * Holds filter values for a bets query and is serialized to JSON by Jackson. Reference fields left
 * null are omitted from the output. The primitive fields are always written, as 0 or false if
 * never set: the dates, the range numbers, the member id and the two only-flags. The locale stays
 * in Java and never reaches the JSON, and myBetsView starts as HISTORY.
 */
package com.cydedor.dto.mybets;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MyBetsRequest {

    private String betStatusType;
    /**
     * If never set, both dateFrom and dateTo serialize as 0. Nothing here orders or validates
     * them.
     */
    private long dateFrom;
    private long dateTo;
    /**
     * The JSON keys come from the accessor names, so this pair is written as fromResulsSetNumber
     * and toResulsSetNumber. Renaming the accessors changes the keys the receiver sees.
     */
    private int fromResulsSetNumber;
    private long lcMemberId;
    /**
     * Excluded from JSON in both directions: a locale in incoming JSON is not read, and values
     * given to setLocale are never written.
     */
    @JsonIgnore
    private String locale;
    private boolean onlyTicketsWithCashOutOption;
    private boolean onlyTicketsWithLiveMatches;
    private String ticketStatus;
    private String ticketType;
    private String tid;
    private int toResulsSetNumber;
    /**
     * Sent as HISTORY unless changed. Setting it to null drops the key from the JSON because of
     * the NON_NULL rule.
     */
    private String myBetsView = "HISTORY";

    public String getBetStatusType() {
        return betStatusType;
    }

    public long getDateFrom() {
        return dateFrom;
    }

    public long getDateTo() {
        return dateTo;
    }

    public int getFromResulsSetNumber() {
        return fromResulsSetNumber;
    }

    public long getLcMemberId() {
        return lcMemberId;
    }

    public String getLocale() {
        return locale;
    }

    public String getMyBetsView() {
        return myBetsView;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getTid() {
        return tid;
    }

    public int getToResulsSetNumber() {
        return toResulsSetNumber;
    }

    public boolean isOnlyTicketsWithCashOutOption() {
        return onlyTicketsWithCashOutOption;
    }

    public boolean isOnlyTicketsWithLiveMatches() {
        return onlyTicketsWithLiveMatches;
    }

    public void setBetStatusType(String betStatusType) {
        this.betStatusType = betStatusType;
    }

    public void setDateFrom(long dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(long dateTo) {
        this.dateTo = dateTo;
    }

    public void setFromResulsSetNumber(int fromResulsSetNumber) {
        this.fromResulsSetNumber = fromResulsSetNumber;
    }

    public void setLcMemberId(long lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMyBetsView(String myBetsView) {
        this.myBetsView = myBetsView;
    }

    public void setOnlyTicketsWithCashOutOption(boolean onlyTicketsWithCashOutOption) {
        this.onlyTicketsWithCashOutOption = onlyTicketsWithCashOutOption;
    }

    public void setOnlyTicketsWithLiveMatches(boolean onlyTicketsWithLiveMatches) {
        this.onlyTicketsWithLiveMatches = onlyTicketsWithLiveMatches;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setToResulsSetNumber(int toResulsSetNumber) {
        this.toResulsSetNumber = toResulsSetNumber;
    }
}
