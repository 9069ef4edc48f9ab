package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a Trustly call. The current app only hands it on to its caller.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrustlyResponse {
    /**
     * Null when the answer lacks it. status stays a raw string and is not mapped to fixed values.
     */
    private String iframeUrl;
    private String status;

    public String getIframeUrl() {
        return iframeUrl;
    }

    public void setIframeUrl(String iframeUrl) {
        this.iframeUrl = iframeUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
