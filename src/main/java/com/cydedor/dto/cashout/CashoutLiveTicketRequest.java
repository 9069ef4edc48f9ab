/*
 * Request body with a date range, language, origin, range type, bet slip type, filter strings and
 * a tid. It also holds a request URL and a token that @JsonIgnore keeps out of JSON. Callers set
 * the URL and token alongside the body fields and read them back, while Jackson reads and writes
 * only the other fields and skips unknown incoming properties.
 */
package com.cydedor.dto.cashout;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CashoutLiveTicketRequest {

    /**
     * Dates are kept as plain strings, and no format is checked here.
     */
    private String endDate;
    private String language;
    private String origin;
    private String rangeType;
    private String startDate;
    private String betSlipType;
    private String[] filters;
    private String tid;

    @JsonIgnore
    private String requestUrl;

    /**
     * Like requestUrl, never read from or written to JSON; it lives only on the Java object.
     */
    @JsonIgnore
    private String  token;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CashoutLiveTicketRequest that = (CashoutLiveTicketRequest) o;

        // Compares seven fields: betSlipType, endDate, filters, language, origin, rangeType and
        // startDate. The tid, requestUrl and token play no part, so requests that differ only in
        // those are equal.
        if (betSlipType != null ? !betSlipType.equals(that.betSlipType) : that.betSlipType != null) return false;
        if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null) return false;
        if (filters != null ? !filters.equals(that.filters) : that.filters != null) return false;
        if (language != null ? !language.equals(that.language) : that.language != null) return false;
        if (origin != null ? !origin.equals(that.origin) : that.origin != null) return false;
        if (rangeType != null ? !rangeType.equals(that.rangeType) : that.rangeType != null) return false;
        return startDate != null ? startDate.equals(that.startDate) : that.startDate == null;
    }

    public String getBetSlipType() {
        return betSlipType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String[] getFilters() {
        return filters;
    }

    public String getLanguage() {
        return language;
    }

    public String getOrigin() {
        return origin;
    }

    public String getRangeType() {
        return rangeType;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTid() {
        return tid;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, starting from betSlipType, so objects
        // that compare equal keep equal hashes.
        int result = betSlipType != null ? betSlipType.hashCode() : 0;
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + (filters != null ? filters.hashCode() : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (origin != null ? origin.hashCode() : 0);
        result = 31 * result + (rangeType != null ? rangeType.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        return result;
    }

    public void setBetSlipType(String betSlipType) {
        this.betSlipType = betSlipType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Stores the caller's array itself, so later changes to that array show through getFilters.
     */
    public void setFilters(String[] filters) {
        this.filters = filters;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setRangeType(String rangeType) {
        this.rangeType = rangeType;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
