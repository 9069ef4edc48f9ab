/*
 * Carries one statistics record as a Jackson-mapped bean: each JSON property binds to a field
 * through paired getters and setters, and any property with no matching field lands in a side map.
 * The list fields start as empty lists, so an instance built in code and then serialized writes []
 * for them rather than leaving them out, while a setter or a JSON null can still replace them with
 * null. Output skips null values and writes the declared properties in a fixed order. No method
 * checks or derives values; each accessor only reads or replaces a field.
 */
package com.cydedor.dto;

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
 * Null fields, including a list set to null, are left out of the output entirely; the order list
 * fixes output position, and any property it does not name is written after the listed ones.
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

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("gameId")
    private Integer gameId;
    @JsonProperty("numberOfRounds")
    private Integer numberOfRounds;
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
    @JsonProperty("ballParityStatistics")
    private BallParityStatistics ballParityStatistics;
    @JsonProperty("statisticsStartDate")
    private Long statisticsStartDate;
    // Holds JSON properties with no matching field; it is excluded as a property itself so its
    // entries are not nested under an additionalProperties key.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // Bound through its field annotation but absent from the property order list, so on output it
    // comes after the listed properties rather than beside the other min lists.
    @JsonProperty("ballsMin3PickStatistics")
    private List<Integer> ballsMin3PickStatistics = new ArrayList<Integer>();

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(Integer id) {
        this.id = id;
    }

    @JsonProperty("gameId")
    public Integer getGameId() {
        return gameId;
    }

    @JsonProperty("gameId")
    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    @JsonProperty("numberOfRounds")
    public Integer getNumberOfRounds() {
        return numberOfRounds;
    }

    @JsonProperty("numberOfRounds")
    public void setNumberOfRounds(Integer numberOfRounds) {
        this.numberOfRounds = numberOfRounds;
    }

    // Returns the stored list itself, not a copy, so callers that add to it change this object's
    // state; the same holds for the other list getters.
    @JsonProperty("ballPickStatistics")
    public List<BallPickStatistic> getBallPickStatistics() {
        return ballPickStatistics;
    }

    @JsonProperty("ballPickStatistics")
    public void setBallPickStatistics(List<BallPickStatistic> ballPickStatistics) {
        this.ballPickStatistics = ballPickStatistics;
    }

    @JsonProperty("ballsMin2PickStatistics")
    public List<Integer> getBallsMin2PickStatistics() {
        return ballsMin2PickStatistics;
    }

    @JsonProperty("ballsMin2PickStatistics")
    public void setBallsMin2PickStatistics(List<Integer> ballsMin2PickStatistics) {
        this.ballsMin2PickStatistics = ballsMin2PickStatistics;
    }

    @JsonProperty("ballsMin5PickStatistics")
    public List<Integer> getBallsMin5PickStatistics() {
        return ballsMin5PickStatistics;
    }

    @JsonProperty("ballsMin5PickStatistics")
    public void setBallsMin5PickStatistics(List<Integer> ballsMin5PickStatistics) {
        this.ballsMin5PickStatistics = ballsMin5PickStatistics;
    }

    @JsonProperty("ballsMax2PickStatistics")
    public List<Integer> getBallsMax2PickStatistics() {
        return ballsMax2PickStatistics;
    }

    @JsonProperty("ballsMax2PickStatistics")
    public void setBallsMax2PickStatistics(List<Integer> ballsMax2PickStatistics) {
        this.ballsMax2PickStatistics = ballsMax2PickStatistics;
    }

    @JsonProperty("ballsMax3PickStatistics")
    public List<Integer> getBallsMax3PickStatistics() {
        return ballsMax3PickStatistics;
    }

    @JsonProperty("ballsMax3PickStatistics")
    public void setBallsMax3PickStatistics(List<Integer> ballsMax3PickStatistics) {
        this.ballsMax3PickStatistics = ballsMax3PickStatistics;
    }

    @JsonProperty("ballsMax5PickStatistics")
    public List<Integer> getBallsMax5PickStatistics() {
        return ballsMax5PickStatistics;
    }

    @JsonProperty("ballsMax5PickStatistics")
    public void setBallsMax5PickStatistics(List<Integer> ballsMax5PickStatistics) {
        this.ballsMax5PickStatistics = ballsMax5PickStatistics;
    }

    @JsonProperty("ballParityStatistics")
    public BallParityStatistics getBallParityStatistics() {
        return ballParityStatistics;
    }

    @JsonProperty("ballParityStatistics")
    public void setBallParityStatistics(BallParityStatistics ballParityStatistics) {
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

    // Jackson writes each entry of this map as a top-level property alongside the declared ones,
    // so unknown input fields survive a read-then-write round trip.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once for each unrecognized property while reading; a repeated name
    // overwrites the earlier value, so the last occurrence wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

	// Carries no annotation of its own; Jackson still pairs it with the annotated field by
	// standard bean naming, so the JSON name stays ballsMin3PickStatistics.
	public List<Integer> getBallsMin3PickStatistics() {
		return ballsMin3PickStatistics;
	}

	public void setBallsMin3PickStatistics(List<Integer> ballsMin3PickStatistics) {
		this.ballsMin3PickStatistics = ballsMin3PickStatistics;
	}

}
