package com.cydedor.dto.marathon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Whether a ticket counts for the marathon contest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TicketCheckResponseDTO {

    /**
     * A response without valid binds as false and reads as a ticket that does not count.
     */
    private boolean valid;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
