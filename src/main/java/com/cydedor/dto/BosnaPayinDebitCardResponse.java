package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a Bosnian debit card deposit. The current app only hands it on to its caller.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BosnaPayinDebitCardResponse {
    /**
     * Where the browser is to be sent next; status is free text and no values are checked here.
     */
    private String browserRedirectionURL;
    private String status;

    public String getBrowserRedirectionURL() {
        return browserRedirectionURL;
    }

    public void setBrowserRedirectionURL(String browserRedirectionURL) {
        this.browserRedirectionURL = browserRedirectionURL;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
