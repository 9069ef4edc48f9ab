/*
 * Represents one drawn number within a draw, read from JSON with unknown keys ignored. It carries
 * the draw identifiers, the ball's ordinal position, the number itself, summary values about the
 * first five numbers, a status, a type id and a list of bonus signs. All twelve fields take part
 * in equals, hashCode and toString. Two instances are therefore equal only when every field
 * matches, including status and the bonus sign list. Nothing is validated on input, so each setter
 * stores its value as given.
 */
package com.cydedor.models.lucky;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DrawNumber {

    private int drawId;
    private int ordinal;
    private Lucky6Number number;
    private int firstFiveSum;
    private int oddInFirstFive;
    private int evenInFirstFive;
    private String firstOddEven;
    private String firstColor;
    private int drawRound;
    private String status;
    private int drawTypeId;
    /**
     * The explicit null matches the default. The field stays null when the JSON omits it, so
     * callers of the getter must handle null.
     */
    private List<Integer> bonusSigns = null;


    /**
     * Returns the stored list reference, not a copy.
     */
    public List<Integer> getBonusSigns() {
        return bonusSigns;
    }

    public int getDrawId() {
        return drawId;
    }

    /**
     * Position of this number within its draw. Together with drawId, it tells apart numbers from
     * the same draw in equals.
     */
    public int getOrdinal() {
        return ordinal;
    }

    public Lucky6Number getNumber() {
        return number;
    }

    public int getFirstFiveSum() {
        return firstFiveSum;
    }

    public int getOddInFirstFive() {
        return oddInFirstFive;
    }

    public int getEvenInFirstFive() {
        return evenInFirstFive;
    }

    public String getFirstOddEven() {
        return firstOddEven;
    }

    public String getFirstColor() {
        return firstColor;
    }

    public int getDrawRound() {
        return drawRound;
    }

    public String getStatus() {
        return status;
    }

    public int getDrawTypeId() {
        return drawTypeId;
    }

    public void setDrawId(int drawId) {
        this.drawId = drawId;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public void setNumber(Lucky6Number number) {
        this.number = number;
    }

    public void setFirstFiveSum(int firstFiveSum) {
        this.firstFiveSum = firstFiveSum;
    }

    public void setOddInFirstFive(int oddInFirstFive) {
        this.oddInFirstFive = oddInFirstFive;
    }

    public void setEvenInFirstFive(int evenInFirstFive) {
        this.evenInFirstFive = evenInFirstFive;
    }

    public void setFirstOddEven(String firstOddEven) {
        this.firstOddEven = firstOddEven;
    }

    public void setFirstColor(String firstColor) {
        this.firstColor = firstColor;
    }

    public void setDrawRound(int drawRound) {
        this.drawRound = drawRound;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDrawTypeId(int drawTypeId) {
        this.drawTypeId = drawTypeId;
    }

    public void setBonusSigns(List<Integer> bonusSigns) {
        this.bonusSigns = bonusSigns;
    }

    @Override
    public String toString() {
        return "DrawNumber{" +
                "drawId=" + drawId +
                ", ordinal=" + ordinal +
                ", number=" + number +
                ", firstFiveSum=" + firstFiveSum +
                ", oddInFirstFive=" + oddInFirstFive +
                ", evenInFirstFive=" + evenInFirstFive +
                ", firstOddEven='" + firstOddEven + '\'' +
                ", firstColor='" + firstColor + '\'' +
                ", drawRound=" + drawRound +
                ", status='" + status + '\'' +
                ", drawTypeId=" + drawTypeId +
                ", bonusSigns=" + bonusSigns +
                '}';
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DrawNumber that = (DrawNumber) o;

        // Primitive fields are compared first, and any mismatch returns at once before the object
        // fields are checked.
        if (drawId != that.drawId) return false;
        if (ordinal != that.ordinal) return false;
        if (firstFiveSum != that.firstFiveSum) return false;
        if (oddInFirstFive != that.oddInFirstFive) return false;
        if (evenInFirstFive != that.evenInFirstFive) return false;
        if (drawRound != that.drawRound) return false;
        if (drawTypeId != that.drawTypeId) return false;
        // A null number equals only another null. Otherwise the number's own equals decides.
        if (number != null ? !number.equals(that.number) : that.number != null) return false;
        if (firstOddEven != null ? !firstOddEven.equals(that.firstOddEven) : that.firstOddEven != null) return false;
        if (firstColor != null ? !firstColor.equals(that.firstColor) : that.firstColor != null) return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        // List.equals is order-sensitive, so bonus signs [1, 2] and [2, 1] make two objects
        // unequal. A null list equals only null.
        return bonusSigns != null ? bonusSigns.equals(that.bonusSigns) : that.bonusSigns == null;

    }

    @Override
    public int hashCode() {
        // Seeds the hash with drawId and then applies result = 31 * result + field. For example,
        // drawId 3 and ordinal 2 give 3 * 31 + 2 = 95 after the next line.
        int result = drawId;
        result = 31 * result + ordinal;
        result = 31 * result + (number != null ? number.hashCode() : 0);
        result = 31 * result + firstFiveSum;
        result = 31 * result + oddInFirstFive;
        result = 31 * result + evenInFirstFive;
        result = 31 * result + (firstOddEven != null ? firstOddEven.hashCode() : 0);
        result = 31 * result + (firstColor != null ? firstColor.hashCode() : 0);
        result = 31 * result + drawRound;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + drawTypeId;
        // List.hashCode also depends on element order, which keeps hashing consistent with equals.
        result = 31 * result + (bonusSigns != null ? bonusSigns.hashCode() : 0);
        return result;
    }

}
