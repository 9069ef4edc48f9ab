/*
 * Pairs a ball number with a double value, bound by Jackson from JSON and Serializable so it can
 * be written with Java serialization; equality and hashing cover both fields.
 */
package com.cydedor.models.lotto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * <p>
 * DTO class for Loto odd value of a single ball number
 * </p>
 *
 * @see LottoOffer
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OddValue implements Serializable {

    private  long ballNumber;
    private double value;

    public long getBallNumber() {
        return ballNumber;
    }

    public double getValue() {
        return value;
    }

    public void setBallNumber(long ballNumber) {
        this.ballNumber = ballNumber;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "OddValue{" +
                "ballNumber=" + ballNumber +
                ", value=" + value +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OddValue oddValue = (OddValue) o;

        if (ballNumber != oddValue.ballNumber) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the bit-level hash below.
        if (Double.compare(oddValue.value, value) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = (int) (ballNumber ^ (ballNumber >>> 32));
        // doubleToLongBits yields the raw bits of the value, which are then folded to an int the
        // same way as the ball number.
        temp = Double.doubleToLongBits(value);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
