package com.cydedor.backend.domain.interchange.user;

import com.cydedor.backend.domain.interchange.user.activate.LoyaltyClub;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The user's loyalty club data.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LCMemberDataResponse {
    private String status;
    /**
     * Three states: null means the field was absent, and it is omitted again on output. Unboxing a
     * null here throws NullPointerException, so test with Boolean.TRUE.equals.
     */
    private Boolean clubActivated;
    private LoyaltyClub loyaltyClub;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getClubActivated() {
        return clubActivated;
    }

    public void setClubActivated(Boolean clubActivated) {
        this.clubActivated = clubActivated;
    }

    public LoyaltyClub getLoyaltyClub() {
        return loyaltyClub;
    }

    public void setLoyaltyClub(LoyaltyClub loyaltyClub) {
        this.loyaltyClub = loyaltyClub;
    }

    /**
     * Comparing loyaltyClub uses LoyaltyClub's own equals, and all three fields must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LCMemberDataResponse that = (LCMemberDataResponse) o;
        return Objects.equals(status, that.status) && Objects.equals(clubActivated, that.clubActivated) && Objects.equals(loyaltyClub, that.loyaltyClub);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, clubActivated, loyaltyClub);
    }

    @Override
    public String toString() {
        return "LCMemberDataResponse{"
                + "status=" + status
                + ", clubActivated=" + clubActivated
                + ", loyaltyClub=" + loyaltyClub
                + "}";
    }
}
