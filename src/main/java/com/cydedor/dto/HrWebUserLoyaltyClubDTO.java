package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Loyalty club data with the fields only the Croatian club asks for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HrWebUserLoyaltyClubDTO extends WebUserLoyaltyClubDTO {

    private String documentIssuingAuthority;
    private String firstName;
    private String lastName;
    /**
     * Kept as text, and no date format is enforced here.
     */
    private String dateOfBirth;
    private String oib;
    /**
     * A primitive int, so an unset document type reads as 0.
     */
    private int documentType;
    private String documentIssuingState;

    public String getDocumentIssuingAuthority() {
        return documentIssuingAuthority;
    }

    public void setDocumentIssuingAuthority(String documentIssuingAuthority) {
        this.documentIssuingAuthority = documentIssuingAuthority;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getOib() {
        return oib;
    }

    public void setOib(String oib) {
        this.oib = oib;
    }

    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public String getDocumentIssuingState() {
        return documentIssuingState;
    }

    public void setDocumentIssuingState(String documentIssuingState) {
        this.documentIssuingState = documentIssuingState;
    }

    /** The country of residence by its id in the country list. */
    public void setResidenceState(int residenceStateId) {
        // Passes the id as its decimal text to the inherited String overload of setResidenceState.
        // For example, 191 is stored as "191".
        setResidenceState(String.valueOf(residenceStateId));
    }
}
