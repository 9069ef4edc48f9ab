package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Brings an archived inbox message back to the inbox.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UnDeleteMessageRequest {

    /**
     * The explicit name keeps the JSON key "isArchived"; by bean naming, isArchived() alone would
     * map to "archived". A missing key leaves false.
     */
    @JsonProperty("isArchived")
    private boolean isArchived = false;

    @JsonProperty("isArchived")
    public boolean isArchived() {
        return isArchived;
    }

    @JsonProperty("isArchived")
    public void setArchived(boolean isArchived) {
        this.isArchived = isArchived;
    }
}
