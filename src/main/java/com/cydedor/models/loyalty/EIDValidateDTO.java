package com.cydedor.models.loyalty;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Checks a loyalty user id (EID).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EIDValidateDTO {

    /**
     * Held as text, so leading zeros and non-digit characters are kept.
     */
    private String eid;

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }
}
