/*
 * Holds one offer entry that Jackson reads from and writes to JSON: scalar identifiers and ball
 * counts, a list of OddValue entries and a list of numbers under winerNumbers. Jackson fills the
 * annotated fields through the setters. Any JSON key without a matching property goes to
 * setAdditionalProperty and is written back out by getAdditionalProperties, so unrecognised keys
 * survive a read-then-write round trip. Output leaves out null fields and lists the known keys in
 * the declared order before the extra ones. equals and hashCode both cover every field, extras
 * included, so they agree with each other.
 */
package com.cydedor.backend.domain.interchange;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL omits a property only when its value is null, and an empty list is not null, so a
 * freshly built Offer still writes "oddValues":[] and "winerNumbers":[].
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "eventId",
    "gameId",
    "name",
    "time",
    "extraRoundCode",
    "ballsTotalNumber",
    "ballsToDraw",
    "ballsToBet",
    "ballsToPick",
    "oddValues",
    "winerNumbers"
})
public class Offer implements Serializable
{

    // Typed as Object, so Jackson stores whatever JSON value arrives: a whole number becomes
    // Integer, Long or BigInteger depending on its size, and a string stays a String. equals
    // compares these as they are, so an id read as Integer 7 does not equal one set as Long 7.
    @JsonProperty("eventId")
    private Object eventId;
    @JsonProperty("gameId")
    private Object gameId;
    @JsonProperty("name")
    private String name;
    // Kept as a boxed Long so an absent key stays null and is left out on write.
    @JsonProperty("time")
    private Long time;
    @JsonProperty("extraRoundCode")
    private String extraRoundCode;
    @JsonProperty("ballsTotalNumber")
    private Object ballsTotalNumber;
    // Bound to Integer, unlike the other ball counts, which are Object and keep whatever JSON type
    // arrives.
    @JsonProperty("ballsToDraw")
    private Integer ballsToDraw;
    @JsonProperty("ballsToBet")
    private Object ballsToBet;
    @JsonProperty("ballsToPick")
    private Object ballsToPick;
    // Starts as an empty list, so getOddValues never returns null until setOddValues is given
    // null.
    @JsonProperty("oddValues")
    private List<OddValue> oddValues = new ArrayList<OddValue>();
    // The element type is Number, so Jackson picks a concrete subtype per element. List equality
    // compares elements with equals, so an Integer 3 and a Long 3 in the same position make two
    // lists unequal.
    @JsonProperty("winerNumbers")
    private List<Number> winerNumbers = new ArrayList<Number>();
    // Excluded from normal property handling; Jackson reaches it only through the any-getter and
    // any-setter below.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The eventId
     */
    @JsonProperty("eventId")
    public Object getEventId() {
        return eventId;
    }

    /**
     * 
     * @param eventId
     *     The eventId
     */
    @JsonProperty("eventId")
    public void setEventId(Object eventId) {
        this.eventId = eventId;
    }

    /**
     * 
     * @return
     *     The gameId
     */
    @JsonProperty("gameId")
    public Object getGameId() {
        return gameId;
    }

    /**
     * 
     * @param gameId
     *     The gameId
     */
    @JsonProperty("gameId")
    public void setGameId(Object gameId) {
        this.gameId = gameId;
    }

    /**
     * 
     * @return
     *     The name
     */
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The time
     */
    @JsonProperty("time")
    public Long getTime() {
        return time;
    }

    /**
     * 
     * @param time
     *     The time
     */
    @JsonProperty("time")
    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * 
     * @return
     *     The extraRoundCode
     */
    @JsonProperty("extraRoundCode")
    public String getExtraRoundCode() {
        return extraRoundCode;
    }

    /**
     * 
     * @param extraRoundCode
     *     The extraRoundCode
     */
    @JsonProperty("extraRoundCode")
    public void setExtraRoundCode(String extraRoundCode) {
        this.extraRoundCode = extraRoundCode;
    }

    /**
     * 
     * @return
     *     The ballsTotalNumber
     */
    @JsonProperty("ballsTotalNumber")
    public Object getBallsTotalNumber() {
        return ballsTotalNumber;
    }

    /**
     * 
     * @param ballsTotalNumber
     *     The ballsTotalNumber
     */
    @JsonProperty("ballsTotalNumber")
    public void setBallsTotalNumber(Object ballsTotalNumber) {
        this.ballsTotalNumber = ballsTotalNumber;
    }

    /**
     * 
     * @return
     *     The ballsToDraw
     */
    @JsonProperty("ballsToDraw")
    public Integer getBallsToDraw() {
        return ballsToDraw;
    }

    /**
     * 
     * @param ballsToDraw
     *     The ballsToDraw
     */
    @JsonProperty("ballsToDraw")
    public void setBallsToDraw(Integer ballsToDraw) {
        this.ballsToDraw = ballsToDraw;
    }

    /**
     * 
     * @return
     *     The ballsToBet
     */
    @JsonProperty("ballsToBet")
    public Object getBallsToBet() {
        return ballsToBet;
    }

    /**
     * 
     * @param ballsToBet
     *     The ballsToBet
     */
    @JsonProperty("ballsToBet")
    public void setBallsToBet(Object ballsToBet) {
        this.ballsToBet = ballsToBet;
    }

    /**
     * 
     * @return
     *     The ballsToPick
     */
    @JsonProperty("ballsToPick")
    public Object getBallsToPick() {
        return ballsToPick;
    }

    /**
     * 
     * @param ballsToPick
     *     The ballsToPick
     */
    @JsonProperty("ballsToPick")
    public void setBallsToPick(Object ballsToPick) {
        this.ballsToPick = ballsToPick;
    }

    /**
     * 
     * @return
     *     The oddValues
     */
    @JsonProperty("oddValues")
    public List<OddValue> getOddValues() {
        // Returns the field itself, not a copy, so adding to the returned list changes this Offer
        // and its equals and hashCode results.
        return oddValues;
    }

    /**
     * 
     * @param oddValues
     *     The oddValues
     */
    @JsonProperty("oddValues")
    public void setOddValues(List<OddValue> oddValues) {
        // Stores the given list by reference; passing null makes getOddValues return null and
        // drops the key from output.
        this.oddValues = oddValues;
    }

    /**
     * 
     * @return
     *     The winerNumbers
     */
    @JsonProperty("winerNumbers")
    public List<Number> getWinerNumbers() {
        return winerNumbers;
    }

    /**
     * 
     * @param winerNumbers
     *     The winerNumbers
     */
    @JsonProperty("winerNumbers")
    public void setWinerNumbers(List<Number> winerNumbers) {
        this.winerNumbers = winerNumbers;
    }

    // Each entry is written as a top-level JSON key beside the declared properties; the map
    // returned is the live one.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Called by Jackson once per unknown key; a repeated key overwrites the earlier value, as
        // HashMap.put does.
        this.additionalProperties.put(name, value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass rather than using instanceof, so a subclass instance never equals a
        // plain Offer.
        if (o == null || getClass() != o.getClass()) return false;

        Offer offer = (Offer) o;

        // Each field is compared null-safely: two nulls match, and a null against a non-null value
        // does not.
        if (eventId != null ? !eventId.equals(offer.eventId) : offer.eventId != null) return false;
        if (gameId != null ? !gameId.equals(offer.gameId) : offer.gameId != null) return false;
        if (name != null ? !name.equals(offer.name) : offer.name != null) return false;
        if (time != null ? !time.equals(offer.time) : offer.time != null) return false;
        if (extraRoundCode != null ? !extraRoundCode.equals(offer.extraRoundCode) : offer.extraRoundCode != null)
            return false;
        if (ballsTotalNumber != null ? !ballsTotalNumber.equals(offer.ballsTotalNumber) : offer.ballsTotalNumber != null)
            return false;
        if (ballsToDraw != null ? !ballsToDraw.equals(offer.ballsToDraw) : offer.ballsToDraw != null) return false;
        if (ballsToBet != null ? !ballsToBet.equals(offer.ballsToBet) : offer.ballsToBet != null) return false;
        if (ballsToPick != null ? !ballsToPick.equals(offer.ballsToPick) : offer.ballsToPick != null) return false;
        if (oddValues != null ? !oddValues.equals(offer.oddValues) : offer.oddValues != null) return false;
        if (winerNumbers != null ? !winerNumbers.equals(offer.winerNumbers) : offer.winerNumbers != null) return false;
        // Extra JSON keys take part in equality, so two offers that differ only in one unknown key
        // are not equal.
        return additionalProperties != null ? additionalProperties.equals(offer.additionalProperties) : offer.additionalProperties == null;

    }

    @Override
    public int hashCode() {
        // Folds the same fields equals checks, in the same order, multiplying by 31 and using 0
        // for null; int overflow simply wraps. Example for a fresh Offer: every scalar is null, so
        // the result is 0 up to ballsToPick. The empty oddValues list then gives 31*0+1 = 1, the
        // empty winerNumbers gives 31*1+1 = 32, and the empty map gives 31*32+0 = 992.
        int result = eventId != null ? eventId.hashCode() : 0;
        result = 31 * result + (gameId != null ? gameId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (extraRoundCode != null ? extraRoundCode.hashCode() : 0);
        result = 31 * result + (ballsTotalNumber != null ? ballsTotalNumber.hashCode() : 0);
        result = 31 * result + (ballsToDraw != null ? ballsToDraw.hashCode() : 0);
        result = 31 * result + (ballsToBet != null ? ballsToBet.hashCode() : 0);
        result = 31 * result + (ballsToPick != null ? ballsToPick.hashCode() : 0);
        result = 31 * result + (oddValues != null ? oddValues.hashCode() : 0);
        result = 31 * result + (winerNumbers != null ? winerNumbers.hashCode() : 0);
        result = 31 * result + (additionalProperties != null ? additionalProperties.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null name prints as name='null'; lists
        // and the extras map use their own toString.
        return "Offer{" +
                "eventId=" + eventId +
                ", gameId=" + gameId +
                ", name='" + name + '\'' +
                ", time=" + time +
                ", extraRoundCode='" + extraRoundCode + '\'' +
                ", ballsTotalNumber=" + ballsTotalNumber +
                ", ballsToDraw=" + ballsToDraw +
                ", ballsToBet=" + ballsToBet +
                ", ballsToPick=" + ballsToPick +
                ", oddValues=" + oddValues +
                ", winerNumbers=" + winerNumbers +
                ", additionalProperties=" + additionalProperties +
                '}';
    }
}
