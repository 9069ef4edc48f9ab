/*
 * Holds one result entry of a draw, read from JSON with unknown keys ignored: the number, its
 * ordinal, a bonus type, a value and a win status. The NON_NULL inclusion makes Jackson omit null
 * properties such as bonusType, number or winStatus when it writes the object out. equals and
 * hashCode rest on drawId, id, ordinal and number only.
 */
package com.cydedor.models.lucky;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.WinStatus;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class DrawResult {

    private int drawId;
    private int id;
    private Lucky6Number number;
    private int ordinal;
    private String bonusType;
    /**
     * Not compared in equals, so two results that differ only in value, bonusType or winStatus are
     * equal.
     */
    private double value;
    private WinStatus winStatus;

    public int getDrawId() {
        return drawId;
    }

    public int getId() {
        return id;
    }

    public Lucky6Number getNumber() {
        return number;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public String getBonusType() {
        return bonusType;
    }

    public double getValue() {
        return value;
    }

    public WinStatus getWinStatus() {
        return winStatus;
    }

    public void setDrawId(int drawId) {
        this.drawId = drawId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(Lucky6Number number) {
        this.number = number;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setWinStatus(WinStatus winStatus) {
        this.winStatus = winStatus;
    }

    @Override
    public String toString() {
        // Leaves out bonusType, value and winStatus, so log output cannot tell apart results that
        // differ only in those.
        return "DrawResult{" +
                "drawId=" + drawId +
                ", id=" + id +
                ", number=" + number +
                ", ordinal=" + ordinal +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DrawResult that = (DrawResult) o;

        if (drawId != that.drawId) return false;
        if (id != that.id) return false;
        if (ordinal != that.ordinal) return false;
        // Ends with the number field. A null number equals only another null one.
        return number != null ? number.equals(that.number) : that.number == null;

    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal results hash alike.
        int result = drawId;
        result = 31 * result + id;
        result = 31 * result + (number != null ? number.hashCode() : 0);
        result = 31 * result + ordinal;
        return result;
    }


}
