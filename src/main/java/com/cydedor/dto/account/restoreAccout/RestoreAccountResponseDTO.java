/*
 * Mutable result holder with an exclusion end string, a boxed status flag and a status code; the
 * Jackson annotation makes reading JSON skip any unknown properties.
 */
package com.cydedor.dto.account.restoreAccout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RestoreAccountResponseDTO {

    private String exclusionEnd;
    /**
     * Boxed Boolean, so this can be null when the value is absent, and unboxing that null into a
     * primitive boolean throws a NullPointerException.
     */
    private Boolean status;
    private String statusCode;

    public String getExclusionEnd() {
        return exclusionEnd;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setExclusionEnd(String exclusionEnd) {
        this.exclusionEnd = exclusionEnd;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
