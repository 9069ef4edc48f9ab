package com.cydedor.models.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The loyalty club member data of the user; payments take the names from it when none is given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LCMemberDataResponse {

    /**
     * Both names are null when the JSON leaves them out.
     */
    private String firstName;
    private String lastName;
    /** The member's loyalty club data (phone number among them). */
    private LoyaltyClub loyaltyClub;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Resolves to com.cydedor.models.user.LoyaltyClub, the base of the registration LoyaltyClub,
     * not the subclass that has the nationality and tax fields.
     */
    public LoyaltyClub getLoyaltyClub() {
        return loyaltyClub;
    }

    public void setLoyaltyClub(LoyaltyClub loyaltyClub) {
        this.loyaltyClub = loyaltyClub;
    }
}
