/*
 * Pairs a type string with a Content object; either is null when the JSON omits it, and unknown
 * keys are skipped.
 */
package com.cydedor.dto.mozzApp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MozzappWidget {
    private Content content;
    private String type;

    public MozzappWidget() {
    }

    public Content getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }
}
