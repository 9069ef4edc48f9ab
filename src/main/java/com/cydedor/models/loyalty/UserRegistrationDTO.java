/*
 * Holds a registration outcome read from JSON: a status string, a reject reason and a numeric
 * lcMemberId, with unknown keys skipped. equals, hashCode and toString all use the three fields.
 */
package com.cydedor.models.loyalty;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRegistrationDTO {

    private String status;
    private String rejectReason;
    private long lcMemberId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof accepts subclass instances, and null fails here.
        if (!(o instanceof UserRegistrationDTO)) return false;

        UserRegistrationDTO that = (UserRegistrationDTO) o;

        // The long ID is compared first; after it, each string matches only if both are null or
        // String.equals holds.
        if (lcMemberId != that.lcMemberId) return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        return rejectReason != null ? rejectReason.equals(that.rejectReason) : that.rejectReason == null;

    }

    public long getLcMemberId() {
        return lcMemberId;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        int result = status != null ? status.hashCode() : 0;
        result = 31 * result + (rejectReason != null ? rejectReason.hashCode() : 0);
        // Folds the long into an int by XORing its halves: lcMemberId 5 gives 5, while 1L<<32
        // gives 1.
        result = 31 * result + (int) (lcMemberId ^ (lcMemberId >>> 32));
        return result;
    }

    public void setLcMemberId(long lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // status and rejectReason print inside quotes, so a null shows as 'null', while the ID
        // prints bare.
        return "UserRegistrationDTO{" +
                "status='" + status + '\'' +
                ", rejectReason='" + rejectReason + '\'' +
                ", lcMemberId=" + lcMemberId +
                '}';
    }
}
