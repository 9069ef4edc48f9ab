package com.cydedor.backend.domain.interchange.livepayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The live ticket to pay in: its rows and amount.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Ticket implements Serializable {
    /**
     * Boxed Double that is null when absent, and equals treats 0.0 and -0.0 as different amounts.
     */
    private Double amount;
    private Integer origin;
    private String sessionId;
    private Integer userId;
    /**
     * Empty by default, so callers can add rows without a null check. A JSON null or setRows(null)
     * replaces it with null.
     */
    private List<Row> rows = new ArrayList<>();

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getOrigin() {
        return origin;
    }

    public void setOrigin(Integer origin) {
        this.origin = origin;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public List<Row> getRows() {
        // The live list is returned, so adding to it changes this ticket's equals and hashCode.
        return rows;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Ticket that = (Ticket) o;
        return Objects.equals(amount, that.amount) && Objects.equals(origin, that.origin) && Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(rows, that.rows);
    }

    @Override
    public int hashCode() {
        // An empty ticket hashes to 28629152. The four null fields give 923521, and the empty list
        // adds its hash of 1 after the times-31 step.
        return Objects.hash(amount, origin, sessionId, userId, rows);
    }

    @Override
    public String toString() {
        return "Ticket{"
                + "amount=" + amount
                + ", origin=" + origin
                + ", sessionId=" + sessionId
                + ", userId=" + userId
                + ", rows=" + rows
                + "}";
    }
}
