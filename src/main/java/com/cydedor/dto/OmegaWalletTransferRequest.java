package com.cydedor.dto;

import com.cydedor.backend.domain.casino.TransferRequest;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A transfer between the main and the casino wallet as its caller builds it. The current app
 * only hands it on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OmegaWalletTransferRequest {
    private String sessionId;
    /**
     * Reads as 0 when absent, while sessionId and request stay null. Nothing in this class checks
     * them.
     */
    private int userId;
    /** The transfer itself (amount and currency), as the v2 casino screens build it. */
    private TransferRequest request;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public TransferRequest getRequest() {
        return request;
    }

    public void setRequest(TransferRequest request) {
        this.request = request;
    }
}
