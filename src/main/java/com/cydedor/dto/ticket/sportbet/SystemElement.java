package com.cydedor.dto.ticket.sportbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One system of an {@link ExternalTicketDTO}: its parameters as text, e.g. "2/3".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SystemElement {
    /**
     * Kept as text such as "2/3"; null when the JSON omits it.
     */
    private String params;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
