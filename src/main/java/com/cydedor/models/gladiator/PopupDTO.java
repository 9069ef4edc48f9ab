package com.cydedor.models.gladiator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The Gladiator contest popup: whether to show it and what it says.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PopupDTO {

    /**
     * A missing show reads as false, so no popup is shown unless the answer sets it.
     */
    private boolean show;
    private String title;
    private String message;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
