package com.cydedor.backend.domain.interchange.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The answer to a payout reservation: the security number and its expiry.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MoneyReservationResponse {
    /**
     * A primitive, so it is never null. It is always written, as 0.0 when unset, and a missing
     * JSON field reads as 0.0.
     */
    private double reservationLimit;
    /**
     * A Boolean here, unlike the String status of the other responses; null is omitted.
     */
    private Boolean status;
    private String message;
    private String withdrawalStatus;
    private Long expiryDate;
    private String securityNumber;

    public double getReservationLimit() {
        return reservationLimit;
    }

    public void setReservationLimit(double reservationLimit) {
        this.reservationLimit = reservationLimit;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getWithdrawalStatus() {
        return withdrawalStatus;
    }

    public void setWithdrawalStatus(String withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }

    public Long getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getSecurityNumber() {
        return securityNumber;
    }

    public void setSecurityNumber(String securityNumber) {
        this.securityNumber = securityNumber;
    }

    /**
     * Objects.equals boxes reservationLimit to Double, so NaN equals NaN and 0.0 does not equal
     * -0.0, unlike the == operator.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MoneyReservationResponse that = (MoneyReservationResponse) o;
        return Objects.equals(reservationLimit, that.reservationLimit) && Objects.equals(status, that.status) && Objects.equals(message, that.message) && Objects.equals(withdrawalStatus, that.withdrawalStatus) && Objects.equals(expiryDate, that.expiryDate) && Objects.equals(securityNumber, that.securityNumber);
    }

    /**
     * Objects.hash boxes reservationLimit the same way, which keeps the hash consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(reservationLimit, status, message, withdrawalStatus, expiryDate, securityNumber);
    }

    @Override
    public String toString() {
        return "MoneyReservationResponse{"
                + "reservationLimit=" + reservationLimit
                + ", status=" + status
                + ", message=" + message
                + ", withdrawalStatus=" + withdrawalStatus
                + ", expiryDate=" + expiryDate
                + ", securityNumber=" + securityNumber
                + "}";
    }
}
