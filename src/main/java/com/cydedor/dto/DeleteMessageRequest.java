package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Moves an inbox message to the archive; UnDeleteMessageRequest brings it back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeleteMessageRequest {

    /**
     * Defaults to true. The annotations pin the JSON name to isArchived, because the bean name of
     * isArchived() would be archived.
     */
    @JsonProperty("isArchived")
    private boolean isArchived = true;

    @JsonProperty("isArchived")
    public boolean isArchived() {
        return isArchived;
    }

    @JsonProperty("isArchived")
    public void setArchived(boolean isArchived) {
        this.isArchived = isArchived;
    }
}
