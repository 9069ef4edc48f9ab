/*
 * Carries one drawn ball of a round: its id, the draw id it belongs to, its ordinal, the number
 * object and a bonus type text, filled by Jackson with unknown JSON keys skipped. It defines no
 * equals or hashCode of its own, so its instances compare by identity.
 */
package com.cydedor.dto.mls6;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.mybets.DrawNumber;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Lucky6ResultPart {

    private long id, drawId;
    private int ordinal;
    private DrawNumber number;
    private String bonusType;

    public String getBonusType() {
        return bonusType;
    }

    public long getDrawId() {
        return drawId;
    }

    public long getId() {
        return id;
    }

    public DrawNumber getNumber() {
        return number;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public void setDrawId(long drawId) {
        this.drawId = drawId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNumber(DrawNumber number) {
        this.number = number;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }
}
