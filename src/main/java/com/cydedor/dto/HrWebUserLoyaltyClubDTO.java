package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Loyalty club data with the fields only the Croatian club asks for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HrWebUserLoyaltyClubDTO extends WebUserLoyaltyClubDTO {

    private String documentIssuingAuthority;

    public String getDocumentIssuingAuthority() {
        return documentIssuingAuthority;
    }

    public void setDocumentIssuingAuthority(String documentIssuingAuthority) {
        this.documentIssuingAuthority = documentIssuingAuthority;
    }
}
