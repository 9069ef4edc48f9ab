/*
 * Carries one statistics record for JSON binding: identifiers, a round count, a start value, a
 * nested parity object, a list of per-ball pick entries and five lists of integers. Jackson fills
 * it through the annotated setters and writes it back in the @JsonPropertyOrder sequence, skipping
 * null fields. Keys it does not know go into the additionalProperties map and are written back at
 * the top level. Unlike Message and OddValue it overrides neither equals nor hashCode, so two
 * instances compare by identity, and it does not implement Serializable.
 */
package com.cydedor.backend.domain.loto;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL drops only null fields. The six lists start as empty ArrayLists, so an instance that
 * never had them set still writes each one as [] instead of leaving it out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "gameId",
        "numberOfRounds",
        "ballPickStatistics",
        "ballsMin2PickStatistics",
        "ballsMin5PickStatistics",
        "ballsMax2PickStatistics",
        "ballsMax3PickStatistics",
        "ballsMax5PickStatistics",
        "ballParityStatistics",
        "statisticsStartDate"
})
public class Statistic {

    @JsonProperty("ballParityStatistics")
    private BallParityStatistics ballParityStatistics;

    // gameId, id and numberOfRounds are boxed Integers, so an absent key leaves them null and they
    // are then left out of the output.
    @JsonProperty("gameId")
    private Integer gameId;

    @JsonProperty("id")
    private Integer id;

    @JsonProperty("numberOfRounds")
    private Integer numberOfRounds;

    // A boxed Long that stays null when the key is absent, and is then omitted on output.
    @JsonProperty("statisticsStartDate")
    private Long statisticsStartDate;

    // Lists begin empty, so getters return an empty list rather than null until a setter stores
    // something else; a setter call replaces the whole list.
    @JsonProperty("ballPickStatistics")
    private List<BallPickStatistic> ballPickStatistics = new ArrayList<BallPickStatistic>();

    @JsonProperty("ballsMin2PickStatistics")
    private List<Integer> ballsMin2PickStatistics = new ArrayList<Integer>();

    @JsonProperty("ballsMin5PickStatistics")
    private List<Integer> ballsMin5PickStatistics = new ArrayList<Integer>();

    @JsonProperty("ballsMax2PickStatistics")
    private List<Integer> ballsMax2PickStatistics = new ArrayList<Integer>();

    @JsonProperty("ballsMax3PickStatistics")
    private List<Integer> ballsMax3PickStatistics = new ArrayList<Integer>();

    @JsonProperty("ballsMax5PickStatistics")
    private List<Integer> ballsMax5PickStatistics = new ArrayList<Integer>();

    // Gathers unrecognized keys. @JsonIgnore keeps the map from appearing under its own key, and
    // its entries come back out at the top level through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The id
     */
    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    @JsonProperty("id")
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The gameId
     */
    @JsonProperty("gameId")
    public Integer getGameId() {
        return gameId;
    }

    /**
     * @param gameId The gameId
     */
    @JsonProperty("gameId")
    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    /**
     * @return The numberOfRounds
     */
    @JsonProperty("numberOfRounds")
    public Integer getNumberOfRounds() {
        return numberOfRounds;
    }

    /**
     * @param numberOfRounds The numberOfRounds
     */
    @JsonProperty("numberOfRounds")
    public void setNumberOfRounds(Integer numberOfRounds) {
        this.numberOfRounds = numberOfRounds;
    }

    /**
     * @return The ballPickStatistics
     */
    @JsonProperty("ballPickStatistics")
    public List<BallPickStatistic> getBallPickStatistics() {
        // Returns the live list, so adding to it changes this Statistic directly.
        return ballPickStatistics;
    }

    /**
     * @param ballPickStatistics The ballPickStatistics
     */
    @JsonProperty("ballPickStatistics")
    public void setBallPickStatistics(List<BallPickStatistic> ballPickStatistics) {
        // Stores the given list itself, not a copy, so later changes the caller makes to it show
        // up here. Passing null makes the getter return null and removes the key from the output.
        this.ballPickStatistics = ballPickStatistics;
    }

    /**
     * @return The ballsMin2PickStatistics
     */
    @JsonProperty("ballsMin2PickStatistics")
    public List<Integer> getBallsMin2PickStatistics() {
        return ballsMin2PickStatistics;
    }

    /**
     * @param ballsMin2PickStatistics The ballsMin2PickStatistics
     */
    @JsonProperty("ballsMin2PickStatistics")
    public void setBallsMin2PickStatistics(List<Integer> ballsMin2PickStatistics) {
        // Like the other list setters, this keeps the caller's reference, and null removes the key
        // from the output.
        this.ballsMin2PickStatistics = ballsMin2PickStatistics;
    }

    /**
     * @return The ballsMin5PickStatistics
     */
    @JsonProperty("ballsMin5PickStatistics")
    public List<Integer> getBallsMin5PickStatistics() {
        return ballsMin5PickStatistics;
    }

    /**
     * @param ballsMin5PickStatistics The ballsMin5PickStatistics
     */
    @JsonProperty("ballsMin5PickStatistics")
    public void setBallsMin5PickStatistics(List<Integer> ballsMin5PickStatistics) {
        this.ballsMin5PickStatistics = ballsMin5PickStatistics;
    }

    /**
     * @return The ballsMax2PickStatistics
     */
    @JsonProperty("ballsMax2PickStatistics")
    public List<Integer> getBallsMax2PickStatistics() {
        return ballsMax2PickStatistics;
    }

    /**
     * @param ballsMax2PickStatistics The ballsMax2PickStatistics
     */
    @JsonProperty("ballsMax2PickStatistics")
    public void setBallsMax2PickStatistics(List<Integer> ballsMax2PickStatistics) {
        this.ballsMax2PickStatistics = ballsMax2PickStatistics;
    }

    /**
     * @return The ballsMax3PickStatistics
     */
    @JsonProperty("ballsMax3PickStatistics")
    public List<Integer> getBallsMax3PickStatistics() {
        return ballsMax3PickStatistics;
    }

    /**
     * @param ballsMax3PickStatistics The ballsMax3PickStatistics
     */
    @JsonProperty("ballsMax3PickStatistics")
    public void setBallsMax3PickStatistics(List<Integer> ballsMax3PickStatistics) {
        this.ballsMax3PickStatistics = ballsMax3PickStatistics;
    }

    /**
     * @return The ballsMax5PickStatistics
     */
    @JsonProperty("ballsMax5PickStatistics")
    public List<Integer> getBallsMax5PickStatistics() {
        return ballsMax5PickStatistics;
    }

    /**
     * @param ballsMax5PickStatistics The ballsMax5PickStatistics
     */
    @JsonProperty("ballsMax5PickStatistics")
    public void setBallsMax5PickStatistics(List<Integer> ballsMax5PickStatistics) {
        this.ballsMax5PickStatistics = ballsMax5PickStatistics;
    }

    /**
     * @return The ballParityStatistics
     */
    @JsonProperty("ballParityStatistics")
    public BallParityStatistics getBallParityStatistics() {
        return ballParityStatistics;
    }

    /**
     * @param ballParityStatistics The ballParityStatistics
     */
    @JsonProperty("ballParityStatistics")
    public void setBallParityStatistics(BallParityStatistics ballParityStatistics) {
        // Stored by reference; a null leaves ballParityStatistics out of the output.
        this.ballParityStatistics = ballParityStatistics;
    }

    @JsonProperty("statisticsStartDate")
    public Long getStatisticsStartDate() {
        return statisticsStartDate;
    }

    @JsonProperty("statisticsStartDate")
    public void setStatisticsStartDate(Long statisticsStartDate) {
        this.statisticsStartDate = statisticsStartDate;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated name overwrites the earlier entry in the map.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
