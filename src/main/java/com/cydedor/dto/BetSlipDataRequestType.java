/*
 * Maps each bet slip date range, from today to a custom interval, to a numeric id from 1 to 5
 * exposed by getId.
 */
package com.cydedor.dto;

public enum BetSlipDataRequestType {
    TODAY(1),
    YESTERDAY(2),
    TWO_DAYS_AGO(3),
    LAST_7_DAYS(4),
    DATE_INTERVAL(5);

    private Integer id;

    BetSlipDataRequestType(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
