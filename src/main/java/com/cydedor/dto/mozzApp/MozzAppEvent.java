/*
 * Pairs an event name string with its MozzAppData payload; either stays null when the JSON omits
 * it, and unknown keys are skipped.
 */
package com.cydedor.dto.mozzApp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MozzAppEvent {
    private MozzAppData data;
    private String event;

    public MozzAppEvent() {
    }

    public MozzAppData getData() {
        return data;
    }

    public String getEvent() {
        return event;
    }

    public void setData(MozzAppData data) {
        this.data = data;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
