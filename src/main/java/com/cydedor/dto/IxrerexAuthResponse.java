package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Token issued for the Ixrerex identity check; error is set when it was refused.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IxrerexAuthResponse {

    /**
     * The field names keep the snake_case of the JSON, so Jackson maps them by accessor name
     * without annotations.
     */
    private String access_token;
    private String token_type;
    /**
     * A Long, so it is null rather than 0 when absent.
     */
    private Long expires_in;
    private String error;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public Long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(Long expires_in) {
        this.expires_in = expires_in;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
