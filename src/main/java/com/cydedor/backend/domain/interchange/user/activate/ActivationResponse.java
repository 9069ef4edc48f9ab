package com.cydedor.backend.domain.interchange.user.activate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The answer to a loyalty club activation.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivationResponse {
    private String status;
    private String message;
    /**
     * Null unless the answer carries one, and then omitted on output. Unknown fields in the answer
     * are ignored rather than failing.
     */
    private String redirectUrl;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * Equal only when status, message and redirectUrl all match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ActivationResponse that = (ActivationResponse) o;
        return Objects.equals(status, that.status) && Objects.equals(message, that.message) && Objects.equals(redirectUrl, that.redirectUrl);
    }

    /**
     * Uses the same three fields as equals, keeping the hash and equality consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(status, message, redirectUrl);
    }

    @Override
    public String toString() {
        return "ActivationResponse{"
                + "status=" + status
                + ", message=" + message
                + ", redirectUrl=" + redirectUrl
                + "}";
    }
}
