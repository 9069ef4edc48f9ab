package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Starts a Kenyan registration with the chosen username and password.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class KenyaRegisterUserRequest {

    private String username;
    private String password;
    /**
     * Defaults to "ANDROID", so a request built without setOrigin still names an origin. An origin
     * in the JSON overrides it.
     */
    private String origin = "ANDROID";

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
