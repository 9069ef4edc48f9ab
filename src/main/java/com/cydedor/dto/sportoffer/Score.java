/*
 * Holds one score figure as an int value, tagged by its period and score type, both as free text.
 */
package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Score {
    private String periodType;
    private String scoreType;
    /**
     * A missing value in the JSON leaves 0.
     */
    private int value;

    public String getPeriodType() {
        return periodType;
    }

    public String getScoreType() {
        return scoreType;
    }

    public int getValue() {
        return value;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
