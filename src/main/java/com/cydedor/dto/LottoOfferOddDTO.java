/*
 * Jackson-bound pair of a ball number and its double value, both 0 when missing; unknown
 * properties are ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoOfferOddDTO {

    private int ballNumber;
    private double value;

    public int getBallNumber() {
        return ballNumber;
    }

    public double getValue() {
        return value;
    }

    public void setBallNumber(int ballNumber) {
        this.ballNumber = ballNumber;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
