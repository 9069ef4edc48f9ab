package com.cydedor.dto.mybets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A calendar day on which the user has bets (year, month 1-12, day of month).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HighlightResponse {
    private Integer year;
    /**
     * Integer wrappers, so a missing part stays null. Month 1 is January: LocalDate.of takes it as
     * is, while java.util.Calendar counts months from 0.
     */
    private Integer month;
    private Integer day;

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }
}
