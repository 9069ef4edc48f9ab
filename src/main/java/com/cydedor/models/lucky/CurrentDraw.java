/*
 * Holds the state of one draw as read from JSON. Jackson fills it through the setters, and the
 * class annotation makes it skip any unknown keys. Alongside identifiers and round counters, it
 * carries summary values about the first five numbers, the drawn results, earlier numbers, the
 * games offered and win statuses. No method checks or derives anything, so each getter returns
 * whatever was last set. Equality and hashing use only some of the fields, so two objects that
 * differ only in id, status, type, round, games or win statuses count as equal.
 */
package com.cydedor.models.lucky;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.WinStatus;
import com.cydedor.models.adapters.MozzartDateObject;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CurrentDraw {

    private int drawId;
    /**
     * Unlike drawId, this id plays no part in equals, hashCode or toString.
     */
    private long id;
    private String bonusType;
    private MozzartDateObject time;
    private int firstFiveSum;
    private int oddInFirstFive;
    private int evenInFirstFive;
    private String firstOddEven;
    private String firstColor;
    private int drawRound;
    /**
     * Left out of equals, hashCode and toString, like the four fields after results.
     */
    private String status;
    private int drawTypeId;
    /**
     * Both lists are compared with List.equals, so order matters and each element is matched
     * through DrawResult.equals.
     */
    private List<DrawResult> results;
    private List<DrawResult> previousNumbers;
    private Lucky6Type type;
    private long round;
    private List<Lucky6Game> games;
    private List<WinStatus> winstatuses;

    public int getDrawId() {
        return drawId;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object.
     */
    public List<WinStatus> getWinstatuses() {
        return winstatuses;
    }

    public List<Lucky6Game> getGames() {
        return games;
    }

    public Lucky6Type getType() {
        return type;
    }

    public long getRound() {
        return round;
    }

    public String getBonusType() {
        return bonusType;
    }

    public MozzartDateObject getTime() {
        return time;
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

    public List<DrawResult> getResults() {
        return results;
    }

    public List<DrawResult> getPreviousNumbers() {
        return previousNumbers;
    }

    public void setDrawId(int drawId) {
        this.drawId = drawId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setGames(List<Lucky6Game> games) {
        this.games = games;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public void setTime(MozzartDateObject time) {
        this.time = time;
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

    public void setRound(long round) {
        this.round = round;
    }

    public void setResults(List<DrawResult> results) {
        this.results = results;
    }

    public void setPreviousNumbers(List<DrawResult> previousNumbers) {
        this.previousNumbers = previousNumbers;
    }

    public void setType(Lucky6Type type) {
        this.type = type;
    }

    public void setWinstatuses(List<WinStatus> winstatuses) {
        this.winstatuses = winstatuses;
    }

    @Override
    public String toString() {
        // Prints only the fields that equals compares, apart from id. A null string shows as
        // 'null' inside the quotes.
        return "CurrentDraw{" +
                "drawId=" + drawId +
                ", bonusType='" + bonusType + '\'' +
                ", time=" + time +
                ", firstFiveSum=" + firstFiveSum +
                ", oddInFirstFive=" + oddInFirstFive +
                ", evenInFirstFive=" + evenInFirstFive +
                ", firstOddEven='" + firstOddEven + '\'' +
                ", firstColor='" + firstColor + '\'' +
                ", drawRound=" + drawRound +

                ", drawTypeId=" + drawTypeId +
                ", results=" + results +
                ", previousNumbers=" + previousNumbers +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check, rather than instanceof, means a subclass instance never equals a
        // plain CurrentDraw.
        if (o == null || getClass() != o.getClass()) return false;


        CurrentDraw that = (CurrentDraw) o;

        if (drawId != that.drawId) return false;

        // A null time equals only another null time. Otherwise the time object's own equals
        // decides.
        if (time != null ? !time.equals(that.time) : that.time != null) return false;
        if (firstFiveSum != that.firstFiveSum) return false;
        if (oddInFirstFive != that.oddInFirstFive) return false;
        if (evenInFirstFive != that.evenInFirstFive) return false;
        if (drawRound != that.drawRound) return false;

        if (drawTypeId != that.drawTypeId) return false;
        if (bonusType != null ? !bonusType.equals(that.bonusType) : that.bonusType != null) return false;
        if (firstOddEven != null ? !firstOddEven.equals(that.firstOddEven) : that.firstOddEven != null) return false;
        if (firstColor != null ? !firstColor.equals(that.firstColor) : that.firstColor != null) return false;
        // Lists of different sizes or orders are unequal even if they hold the same results.
        if (results != null ? !results.equals(that.results) : that.results != null) return false;
        return previousNumbers != null ? previousNumbers.equals(that.previousNumbers) : that.previousNumbers == null;
    }

    /**
     * Mixes in the same fields that equals compares, apart from time. That keeps equal objects
     * hashing alike.
     */
    @Override
    public int hashCode() {
        // Starts at 0 and folds in each field as result = 31 * result + field, with int overflow
        // wrapping silently. For example, drawId 7 with null bonusType gives 7 and then 217 before
        // firstFiveSum is added.
        int result = 0;
        result = 31 * result + drawId;

        result = 31 * result + (bonusType != null ? bonusType.hashCode() : 0);

        result = 31 * result + firstFiveSum;
        result = 31 * result + oddInFirstFive;
        result = 31 * result + evenInFirstFive;
        result = 31 * result + (firstOddEven != null ? firstOddEven.hashCode() : 0);
        result = 31 * result + (firstColor != null ? firstColor.hashCode() : 0);
        result = 31 * result + drawRound;

        result = 31 * result + drawTypeId;
        result = 31 * result + (results != null ? results.hashCode() : 0);
        result = 31 * result + (previousNumbers != null ? previousNumbers.hashCode() : 0);
        return result;
    }

}
