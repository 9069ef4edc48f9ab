/*
 * Holds one Jackson-mapped JSON record of twelve optional Long values: a sequence number, a ball
 * value, counts and sums over balls, and a delay before the next record. On reading, Jackson fills
 * the named fields through the annotated setters. Any JSON key not named here goes to
 * setAdditionalProperty and is stored in a map. On writing, the named fields come out in the fixed
 * @JsonPropertyOrder sequence with nulls skipped, and the map's entries are then added back as
 * top-level keys. equals and hashCode both read all twelve fields and the map, so two instances
 * match only when every value and every extra key agrees.
 */
package com.cydedor.backend.domain.loto;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Because of NON_NULL, a Message with only messageNumber set to 7 writes as {"messageNumber":7},
 * and the other eleven keys are dropped rather than written as null. The property order listed
 * here, not the order in which fields are declared, decides where each key appears in the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "messageNumber",
        "ball",
        "smallestBall",
        "highestBall",
        "oddBallsCount",
        "evenBallsCount",
        "sumOfAllBalls",
        "sumOfSmallestThreeBalls",
        "sumOfHighestThreeBalls",
        "sumOfSmallestFiveBalls",
        "sumOfHighestFiveBalls",
        "nextMessageDelay"
})
class Message implements Serializable {

    // Fields are declared alphabetically by JSON name, which differs from the output order. Each
    // is a boxed Long, so a key absent from the input leaves the field null instead of turning it
    // into zero.
    @JsonProperty("ball")
    private Long ball;

    @JsonProperty("evenBallsCount")
    private Long evenBallsCount;

    @JsonProperty("highestBall")
    private Long highestBall;

    @JsonProperty("messageNumber")
    private Long messageNumber;

    @JsonProperty("nextMessageDelay")
    private Long nextMessageDelay;

    @JsonProperty("oddBallsCount")
    private Long oddBallsCount;

    @JsonProperty("smallestBall")
    private Long smallestBall;

    @JsonProperty("sumOfAllBalls")
    private Long sumOfAllBalls;

    @JsonProperty("sumOfHighestFiveBalls")
    private Long sumOfHighestFiveBalls;

    @JsonProperty("sumOfHighestThreeBalls")
    private Long sumOfHighestThreeBalls;

    @JsonProperty("sumOfSmallestFiveBalls")
    private Long sumOfSmallestFiveBalls;

    @JsonProperty("sumOfSmallestThreeBalls")
    private Long sumOfSmallestThreeBalls;

    // Collects every incoming key that matches none of the twelve properties. @JsonIgnore keeps
    // the map from being written as a nested additionalProperties object, so its entries reach the
    // output only through the any-getter. Because it is a HashMap, the order of extra keys in the
    // output is not fixed.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The messageNumber
     */
    @JsonProperty("messageNumber")
    public Long getMessageNumber() {
        return messageNumber;
    }

    /**
     * @param messageNumber The messageNumber
     */
    @JsonProperty("messageNumber")
    public void setMessageNumber(Long messageNumber) {
        this.messageNumber = messageNumber;
    }

    /**
     * @return The ball
     */
    @JsonProperty("ball")
    public Long getBall() {
        return ball;
    }

    /**
     * @param ball The ball
     */
    @JsonProperty("ball")
    public void setBall(Long ball) {
        this.ball = ball;
    }

    /**
     * @return The smallestBall
     */
    @JsonProperty("smallestBall")
    public Long getSmallestBall() {
        return smallestBall;
    }

    /**
     * @param smallestBall The smallestBall
     */
    @JsonProperty("smallestBall")
    public void setSmallestBall(Long smallestBall) {
        this.smallestBall = smallestBall;
    }

    /**
     * @return The highestBall
     */
    @JsonProperty("highestBall")
    public Long getHighestBall() {
        return highestBall;
    }

    /**
     * @param highestBall The highestBall
     */
    @JsonProperty("highestBall")
    public void setHighestBall(Long highestBall) {
        this.highestBall = highestBall;
    }

    /**
     * @return The oddBallsCount
     */
    @JsonProperty("oddBallsCount")
    public Long getOddBallsCount() {
        return oddBallsCount;
    }

    /**
     * @param oddBallsCount The oddBallsCount
     */
    @JsonProperty("oddBallsCount")
    public void setOddBallsCount(Long oddBallsCount) {
        this.oddBallsCount = oddBallsCount;
    }

    /**
     * @return The evenBallsCount
     */
    @JsonProperty("evenBallsCount")
    public Long getEvenBallsCount() {
        return evenBallsCount;
    }

    /**
     * @param evenBallsCount The evenBallsCount
     */
    @JsonProperty("evenBallsCount")
    public void setEvenBallsCount(Long evenBallsCount) {
        this.evenBallsCount = evenBallsCount;
    }

    /**
     * @return The sumOfAllBalls
     */
    @JsonProperty("sumOfAllBalls")
    public Long getSumOfAllBalls() {
        return sumOfAllBalls;
    }

    /**
     * @param sumOfAllBalls The sumOfAllBalls
     */
    @JsonProperty("sumOfAllBalls")
    public void setSumOfAllBalls(Long sumOfAllBalls) {
        this.sumOfAllBalls = sumOfAllBalls;
    }

    /**
     * @return The sumOfSmallestThreeBalls
     */
    @JsonProperty("sumOfSmallestThreeBalls")
    public Long getSumOfSmallestThreeBalls() {
        return sumOfSmallestThreeBalls;
    }

    /**
     * @param sumOfSmallestThreeBalls The sumOfSmallestThreeBalls
     */
    @JsonProperty("sumOfSmallestThreeBalls")
    public void setSumOfSmallestThreeBalls(Long sumOfSmallestThreeBalls) {
        this.sumOfSmallestThreeBalls = sumOfSmallestThreeBalls;
    }

    /**
     * @return The sumOfHighestThreeBalls
     */
    @JsonProperty("sumOfHighestThreeBalls")
    public Long getSumOfHighestThreeBalls() {
        return sumOfHighestThreeBalls;
    }

    /**
     * @param sumOfHighestThreeBalls The sumOfHighestThreeBalls
     */
    @JsonProperty("sumOfHighestThreeBalls")
    public void setSumOfHighestThreeBalls(Long sumOfHighestThreeBalls) {
        this.sumOfHighestThreeBalls = sumOfHighestThreeBalls;
    }

    /**
     * @return The sumOfSmallestFiveBalls
     */
    @JsonProperty("sumOfSmallestFiveBalls")
    public Long getSumOfSmallestFiveBalls() {
        return sumOfSmallestFiveBalls;
    }

    /**
     * @param sumOfSmallestFiveBalls The sumOfSmallestFiveBalls
     */
    @JsonProperty("sumOfSmallestFiveBalls")
    public void setSumOfSmallestFiveBalls(Long sumOfSmallestFiveBalls) {
        this.sumOfSmallestFiveBalls = sumOfSmallestFiveBalls;
    }

    /**
     * @return The sumOfHighestFiveBalls
     */
    @JsonProperty("sumOfHighestFiveBalls")
    public Long getSumOfHighestFiveBalls() {
        return sumOfHighestFiveBalls;
    }

    /**
     * @param sumOfHighestFiveBalls The sumOfHighestFiveBalls
     */
    @JsonProperty("sumOfHighestFiveBalls")
    public void setSumOfHighestFiveBalls(Long sumOfHighestFiveBalls) {
        this.sumOfHighestFiveBalls = sumOfHighestFiveBalls;
    }

    /**
     * @return The nextMessageDelay
     */
    @JsonProperty("nextMessageDelay")
    public Long getNextMessageDelay() {
        return nextMessageDelay;
    }

    /**
     * @param nextMessageDelay The nextMessageDelay
     */
    @JsonProperty("nextMessageDelay")
    public void setNextMessageDelay(Long nextMessageDelay) {
        this.nextMessageDelay = nextMessageDelay;
    }

    // Returns the live map rather than a copy, so a caller that adds or removes entries changes
    // what this Message serializes and how it compares in equals and hashCode.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once per unrecognized key; if the same name arrives twice, HashMap.put
    // replaces the earlier value, so only the last one is kept.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }


    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once, before any field is read.
        if (this == obj) {
            return true;
        }
        // Using getClass() rather than instanceof means an instance of any subclass never equals a
        // plain Message, which keeps the comparison symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Message that = (Message) obj;

        // Each check below treats two nulls as equal and a null against a non-null as different.
        // For example, messageNumber 3 against 3 passes and null against null passes, but 3
        // against null returns false.
        if (messageNumber != null ? !messageNumber.equals(that.messageNumber) : that.messageNumber != null) {
            return false;
        }
        if (ball != null ? !ball.equals(that.ball) : that.ball != null) {
            return false;
        }
        if (smallestBall != null ? !smallestBall.equals(that.smallestBall) : that.smallestBall != null) {
            return false;
        }
        if (highestBall != null ? !highestBall.equals(that.highestBall) : that.highestBall != null) return false;
        if (oddBallsCount != null ? !oddBallsCount.equals(that.oddBallsCount) : that.oddBallsCount != null)
            return false;
        if (evenBallsCount != null ? !evenBallsCount.equals(that.evenBallsCount) : that.evenBallsCount != null)
            return false;
        if (sumOfAllBalls != null ? !sumOfAllBalls.equals(that.sumOfAllBalls) : that.sumOfAllBalls != null)
            return false;
        if (sumOfSmallestThreeBalls != null ? !sumOfSmallestThreeBalls.equals(that.sumOfSmallestThreeBalls) : that.sumOfSmallestThreeBalls != null)
            return false;
        if (sumOfHighestThreeBalls != null ? !sumOfHighestThreeBalls.equals(that.sumOfHighestThreeBalls) : that.sumOfHighestThreeBalls != null)
            return false;
        if (sumOfSmallestFiveBalls != null ? !sumOfSmallestFiveBalls.equals(that.sumOfSmallestFiveBalls) : that.sumOfSmallestFiveBalls != null)
            return false;
        if (sumOfHighestFiveBalls != null ? !sumOfHighestFiveBalls.equals(that.sumOfHighestFiveBalls) : that.sumOfHighestFiveBalls != null)
            return false;
        if (nextMessageDelay != null ? !nextMessageDelay.equals(that.nextMessageDelay) : that.nextMessageDelay != null)
            return false;
        // The extra-key map is compared last with Map.equals. Maps holding the same entries match
        // whatever order they were inserted in, while an extra key on either side makes the
        // objects unequal.
        return !(additionalProperties != null ? !additionalProperties.equals(that.additionalProperties) : that.additionalProperties != null);
    }

    @Override
    public int hashCode() {
        // Starts from messageNumber and folds in each later field as 31 * result + hash, using 0
        // for null. It follows the same fields as equals, so equal objects get equal hashes, and
        // int overflow simply wraps around.
        int result = messageNumber != null ? messageNumber.hashCode() : 0;
        // Worked case: with only ball set to 2L and an empty map, result is 0 after messageNumber
        // and 2 after this line. It is then multiplied by 31 once for each of the eleven remaining
        // steps, each of which adds 0.
        result = 31 * result + (ball != null ? ball.hashCode() : 0);
        result = 31 * result + (smallestBall != null ? smallestBall.hashCode() : 0);
        result = 31 * result + (highestBall != null ? highestBall.hashCode() : 0);
        result = 31 * result + (oddBallsCount != null ? oddBallsCount.hashCode() : 0);
        result = 31 * result + (evenBallsCount != null ? evenBallsCount.hashCode() : 0);
        result = 31 * result + (sumOfAllBalls != null ? sumOfAllBalls.hashCode() : 0);
        result = 31 * result + (sumOfSmallestThreeBalls != null ? sumOfSmallestThreeBalls.hashCode() : 0);
        result = 31 * result + (sumOfHighestThreeBalls != null ? sumOfHighestThreeBalls.hashCode() : 0);
        result = 31 * result + (sumOfSmallestFiveBalls != null ? sumOfSmallestFiveBalls.hashCode() : 0);
        result = 31 * result + (sumOfHighestFiveBalls != null ? sumOfHighestFiveBalls.hashCode() : 0);
        result = 31 * result + (nextMessageDelay != null ? nextMessageDelay.hashCode() : 0);
        result = 31 * result + (additionalProperties != null ? additionalProperties.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and the extra-key map prints through its own
        // toString, for example additionalProperties={} when it is empty.
        return "Message{" +
                "messageNumber=" + messageNumber +
                ", ball=" + ball +
                ", smallestBall=" + smallestBall +
                ", highestBall=" + highestBall +
                ", oddBallsCount=" + oddBallsCount +
                ", evenBallsCount=" + evenBallsCount +
                ", sumOfAllBalls=" + sumOfAllBalls +
                ", sumOfSmallestThreeBalls=" + sumOfSmallestThreeBalls +
                ", sumOfHighestThreeBalls=" + sumOfHighestThreeBalls +
                ", sumOfSmallestFiveBalls=" + sumOfSmallestFiveBalls +
                ", sumOfHighestFiveBalls=" + sumOfHighestFiveBalls +
                ", nextMessageDelay=" + nextMessageDelay +
                ", additionalProperties=" + additionalProperties +
                '}';
    }
}
