package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A ticket share code; as a request it asks for the ticket shared under the code.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareTicketCode {

    /**
     * The JSON key is "sharecode", all lower case, taken from getSharecode. Renaming the accessors
     * changes the key.
     */
    private String sharecode;
    private int languageId;

    public int getLanguageId() {
        return languageId;
    }

    public String getSharecode() {
        return sharecode;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setSharecode(String sharecode) {
        this.sharecode = sharecode;
    }
}
