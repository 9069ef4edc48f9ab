/*
 * Holds one part of a Lucky6 draw result as bound from JSON: its id, owning draw id, ordinal
 * position, drawn number and bonus type, with unknown JSON properties ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Lucky6ResultPart {
    /**
     * Fields absent from the JSON keep Java defaults: 0 for the ids and ordinal, null for number
     * and bonusType.
     */
    private long id;
    private long drawId;
    private int ordinal;
    private Lucky6Number number;
    private String bonusType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDrawId() {
        return drawId;
    }

    public void setDrawId(long drawId) {
        this.drawId = drawId;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public Lucky6Number getNumber() {
        return number;
    }

    public void setNumber(Lucky6Number number) {
        this.number = number;
    }

    public String getBonusType() {
        return bonusType;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }
}
