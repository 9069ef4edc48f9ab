/*
 * Jackson-bound pair of a count and a prize amount, read and written through plain accessors;
 * absent properties leave 0 and 0.0.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SportCounterInfo {
    private long count;
    private double prize;

    public long getCount() {
        return this.count;
    }

    public double getPrize() {
        return this.prize;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setPrize(double prize) {
        this.prize = prize;
    }
}
