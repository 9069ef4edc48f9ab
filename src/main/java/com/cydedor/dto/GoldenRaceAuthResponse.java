/*
 * Holds the onlineHash and sessionId strings of a JSON reply mapped by Jackson; unknown properties
 * are skipped and missing values stay null.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoldenRaceAuthResponse {
    private String onlineHash;
    private String sessionId;

    public String getOnlineHash() {
        return this.onlineHash;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setOnlineHash(String onlineHash) {
        this.onlineHash = onlineHash;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
