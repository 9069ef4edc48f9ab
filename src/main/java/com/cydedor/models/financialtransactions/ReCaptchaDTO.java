/*
 * Holds a captcha response, challenge, remote address and origin as a Jackson-mapped bean. Origin
 * is preset at construction, while equality, hashing and the text form work from the other fields,
 * with origin left out of equality and hashing.
 */
package com.cydedor.models.financialtransactions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of failing the read, so extra fields in the payload
 * do not break mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReCaptchaDTO {

    private String response;
    private String challenge;
    private String remoteAddress;
    private String origin;

    public ReCaptchaDTO() {
        // Origin starts as "ANDROID", so an instance read from JSON with no origin property keeps
        // this value; setOrigin can still replace it, even with null.
        origin = "ANDROID";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test lets a subclass instance compare equal to this class, and a null
        // argument fails it and returns false.
        if (!(o instanceof ReCaptchaDTO)) return false;

        ReCaptchaDTO that = (ReCaptchaDTO) o;

        if (response != null ? !response.equals(that.response) : that.response != null) return false;
        if (challenge != null ? !challenge.equals(that.challenge) : that.challenge != null) return false;
        // Origin takes no part in equality, so two instances differing only in origin are equal.
        return remoteAddress != null ? remoteAddress.equals(that.remoteAddress) : that.remoteAddress == null;

    }

    public String getChallenge() {
        return challenge;
    }

    public String getOrigin() {
        return origin;
    }

    public String getRemoteAddress() {
        return remoteAddress;
    }

    public String getResponse() {
        return response;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals checks, so equal objects get equal hashes; null
        // fields count as 0, and an all-null instance hashes to 0.
        int result = response != null ? response.hashCode() : 0;
        result = 31 * result + (challenge != null ? challenge.hashCode() : 0);
        result = 31 * result + (remoteAddress != null ? remoteAddress.hashCode() : 0);
        return result;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setRemoteAddress(String remoteAddress) {
        this.remoteAddress = remoteAddress;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @Override
    public String toString() {
        // The text form leaves out origin.
        return "reCaptchaDTO{" +
                "response='" + response + '\'' +
                ", challenge='" + challenge + '\'' +
                ", remoteAddress='" + remoteAddress + '\'' +
                '}';
    }
}
