package com.cydedor.dto.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a password change; every field may be absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangePasswordResponse {

    /**
     * A boxed Boolean, so a missing key stays null, which is different from false.
     */
    private Boolean status;
    /**
     * These strings are passed through as the server sends them. Either may be null.
     */
    private String smsStatus;
    private String primaryContact;

    public String getPrimaryContact() {
        return primaryContact;
    }

    public String getSmsStatus() {
        return smsStatus;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setPrimaryContact(String primaryContact) {
        this.primaryContact = primaryContact;
    }

    public void setSmsStatus(String smsStatus) {
        this.smsStatus = smsStatus;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
