/*
 * Holds a widget's content flags and a ticket id, using Boolean wrappers so that a value absent
 * from the JSON stays null rather than false.
 */
package com.cydedor.dto.mozzApp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Content {
    private Boolean isAnonymus;
    private Boolean showAmounts;
    private String tid;

    public Content() {
    }

    /**
     * The value is written under the key isAnonymus, spelled like the field, instead of the name
     * Jackson would take from getIsAnonymous.
     */
    @JsonProperty("isAnonymus")
    public Boolean getIsAnonymous() {
        return isAnonymus;
    }

    public Boolean getShowAmounts() {
        return showAmounts;
    }

    public String getTid() {
        return tid;
    }

    public void setAnonymous(Boolean anonymous) {
        isAnonymus = anonymous;
    }

    public void setShowAmounts(Boolean showAmounts) {
        this.showAmounts = showAmounts;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
