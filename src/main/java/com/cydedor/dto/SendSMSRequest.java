package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for a verification SMS to the given phone number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SendSMSRequest {

    /**
     * Boxed fields: unset ones stay null and, with no NON_NULL rule, are still written as null.
     */
    private Integer userId;
    private String phoneNumber;
    private Integer smsMessagePurpose;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getSmsMessagePurpose() {
        return smsMessagePurpose;
    }

    public void setSmsMessagePurpose(Integer smsMessagePurpose) {
        this.smsMessagePurpose = smsMessagePurpose;
    }
}
