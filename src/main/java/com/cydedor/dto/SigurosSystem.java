/*
 * Jackson-bound DTO for one system option: from and system counts, an odd, a selection flag, a
 * subgame id and a type string. Each field is read and written through plain accessors, and
 * nothing checks one field against another, such as system against from.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SigurosSystem {
    private int from;

    private double odd;
    private boolean selected;
    private long subgameId;
    private int system;

    private String type;

    public int getFrom() {
        return this.from;
    }

    public double getOdd() {
        return this.odd;
    }

    /**
     * Named getSelected rather than isSelected, but Jackson still maps it to the boolean property
     * "selected".
     */
    public boolean getSelected() {
        return this.selected;
    }

    public long getSubgameId() {
        return this.subgameId;
    }

    public int getSystem() {
        return this.system;
    }

    public String getType() {
        return this.type;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setOdd(double odd) {
        this.odd = odd;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSubgameId(long subgameId) {
        this.subgameId = subgameId;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public void setType(String type) {
        this.type = type;
    }
}
