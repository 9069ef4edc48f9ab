package com.cydedor.backend.domain.interchange.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * A Skrill payout of the user.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkrillTransaction implements Serializable {
    /**
     * The amount is text, so equality compares characters: "5" and "5.0" make different
     * transactions.
     */
    private String amount;
    private String skrillEmail;
    private String state;
    /**
     * Boxed: null when absent, and then omitted on output.
     */
    private Long time;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSkrillEmail() {
        return skrillEmail;
    }

    public void setSkrillEmail(String skrillEmail) {
        this.skrillEmail = skrillEmail;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * Two entries with the same amount, email, state and time are equal, so a Set keeps only one
     * of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SkrillTransaction that = (SkrillTransaction) o;
        return Objects.equals(amount, that.amount) && Objects.equals(skrillEmail, that.skrillEmail) && Objects.equals(state, that.state) && Objects.equals(time, that.time);
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, skrillEmail, state, time);
    }

    @Override
    public String toString() {
        return "SkrillTransaction{"
                + "amount=" + amount
                + ", skrillEmail=" + skrillEmail
                + ", state=" + state
                + ", time=" + time
                + "}";
    }
}
