/*
 * Lists spend limit validity periods, each with a fixed Integer code from 0 for CUSTOM to 5 for
 * YEAR.
 */
package com.cydedor.dto.spend;

public enum SpendLimitValidityPeriod {
    CUSTOM(0),
    DAY(1),
    WEEK(2),
    MONTH(3),
    SIX_MONTHS(4),
    YEAR(5);

    private final Integer code;

    SpendLimitValidityPeriod(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
