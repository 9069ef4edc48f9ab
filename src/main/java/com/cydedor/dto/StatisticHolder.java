/*
 * Wraps an array of Statistic records under the single JSON property statistics; with no
 * null-skipping rule, a null array is written as statistics: null.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
    "statistics"
})
public class StatisticHolder {

    @JsonProperty("statistics")
    private Statistic[] statistics;

    @JsonProperty("statistics")
    public Statistic[] getStatistics() {
        return statistics;
    }

    @JsonProperty("statistics")
    public void setStatistics(Statistic[] statistics) {
        this.statistics = statistics;
    }

}
