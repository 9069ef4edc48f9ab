/*
 * Extends MessageRequest with a flag saying whether the player opened the message.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SeenMessageRequest extends MessageRequest {

    public SeenMessageRequest() {

    }

    /**
     * The explicit name keeps the JSON key isPlayerOpened. Without it, Jackson would derive
     * playerOpened from these accessors.
     */
    @JsonProperty("isPlayerOpened")
    public boolean isPlayerOpened() {
        return isPlayerOpened;
    }

    @JsonProperty("isPlayerOpened")
    public void setPlayerOpened(boolean isPlayerOpened) {
        this.isPlayerOpened = isPlayerOpened;
    }

    /**
     * Starts true, so the flag is sent as true unless it is set to false, and a missing key on
     * reading leaves it true.
     */
    @JsonProperty("isPlayerOpened")
    private boolean isPlayerOpened = true;
}
