package com.cydedor.models.user.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The loyalty club part of a registration; the same fields as the club data of the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoyaltyClub extends com.cydedor.models.user.LoyaltyClub {

    /** The member's nationality (club activation in Romania). */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Nationality nationality;
    /** The country the member lives in (club activation in Romania). */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private ResidenceCountry residenceCountry;
    /** The number of the member's identity card. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String personalCardNumber;
    /** Whether the member pays tax in Romania (unset until the activation sets it). */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Boolean payingTaxInRomania;

    /**
     * The four fields above are written to JSON only when non-null, so a registration that never
     * sets them sends only the base club fields.
     */
    public Nationality getNationality() {
        return nationality;
    }

    public void setNationality(Nationality nationality) {
        this.nationality = nationality;
    }

    public ResidenceCountry getResidenceCountry() {
        return residenceCountry;
    }

    public void setResidenceCountry(ResidenceCountry residenceCountry) {
        this.residenceCountry = residenceCountry;
    }

    public String getPersonalCardNumber() {
        return personalCardNumber;
    }

    public void setPersonalCardNumber(String personalCardNumber) {
        this.personalCardNumber = personalCardNumber;
    }

    /**
     * Returns null before the setter runs; unboxing it into a boolean then throws
     * NullPointerException.
     */
    public Boolean getPayingTaxInRomania() {
        return payingTaxInRomania;
    }

    /**
     * Takes a primitive, so once set the flag can never go back to null and is always written.
     */
    public void setPayingTaxInRomania(boolean payingTaxInRomania) {
        this.payingTaxInRomania = payingTaxInRomania;
    }
}
