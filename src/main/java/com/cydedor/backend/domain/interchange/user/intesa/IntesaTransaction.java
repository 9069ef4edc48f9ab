package com.cydedor.backend.domain.interchange.user.intesa;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * A card payment of the Intesa gateway.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class IntesaTransaction {
    private String id;
    private String status;
    private String auth;
    /**
     * time is a boxed Long and stays null when the reply has none.
     */
    private Long time;
    /**
     * The amount is compared as text, so "10" and "10.00" are unequal.
     */
    private String amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IntesaTransaction that = (IntesaTransaction) o;
        // All five fields must match, status included. The same id seen in two states gives two
        // unequal objects.
        return Objects.equals(id, that.id) && Objects.equals(status, that.status) && Objects.equals(auth, that.auth) && Objects.equals(time, that.time) && Objects.equals(amount, that.amount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, status, auth, time, amount);
    }

    @Override
    public String toString() {
        return "IntesaTransaction{"
                + "id=" + id
                + ", status=" + status
                + ", auth=" + auth
                + ", time=" + time
                + ", amount=" + amount
                + "}";
    }
}
