/*
 * Top-level reply that holds a token string next to a MozzAppParticipant; Jackson fills both
 * through setters and ignores other keys.
 */
package com.cydedor.dto.mozzApp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MozzAppResponse {
    private MozzAppParticipant participant;
    private String token;

    public MozzAppResponse() {
    }

    public MozzAppParticipant getParticipant() {
        return participant;
    }

    public String getToken() {
        return token;
    }

    public void setParticipant(MozzAppParticipant participant) {
        this.participant = participant;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
