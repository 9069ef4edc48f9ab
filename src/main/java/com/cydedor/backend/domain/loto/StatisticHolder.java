/*
 * Wraps an array of Statistic under the single JSON key "statistics", the shape Jackson reads and
 * writes for this holder.
 */
package com.cydedor.backend.domain.loto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
        "statistics"
})
public class StatisticHolder {

    @JsonProperty("statistics")
    private Statistic[] statistics;

    /**
     * @return The statistics
     */
    @JsonProperty("statistics")
    public Statistic[] getStatistics() {
        return statistics;
    }

    /**
     * @param statistics The statistics
     */
    @JsonProperty("statistics")
    public void setStatistics(Statistic[] statistics) {
        this.statistics = statistics;
    }

}
