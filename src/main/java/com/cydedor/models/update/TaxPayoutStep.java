/*
 * Jackson data holder for one tax payout step: a min/max value range, an evenTickets count and an
 * optional nested Partial holding a count and a value. equals and hashCode cover all four fields.
 * Doubles are compared with Double.compare and hashed with Double.doubleToLongBits, so the two
 * methods agree and steps work as set elements or map keys.
 */
package com.cydedor.models.update;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxPayoutStep {

    private double minValue;
    private double maxValue;
    private int evenTickets;
    private Partial partialTickets;

    public TaxPayoutStep() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TaxPayoutStep that = (TaxPayoutStep) o;

        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches the bit-based hash below.
        if (Double.compare(that.minValue, minValue) != 0) return false;
        if (Double.compare(that.maxValue, maxValue) != 0) return false;
        if (evenTickets != that.evenTickets) return false;
        // A null partialTickets equals only another null; otherwise Partial.equals compares count
        // and value.
        return partialTickets != null ? partialTickets.equals(that.partialTickets) : that.partialTickets == null;

    }

    public int getEvenTickets() {
        return evenTickets;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public double getMinValue() {
        return minValue;
    }

    public Partial getPartialTickets() {
        return partialTickets;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Folds each double's 64 bits into an int by XORing the high half onto the low half, then
        // combines the fields with the usual multiplier 31; for minValue 0.0 the bits are all 0,
        // so result starts at 0.
        temp = Double.doubleToLongBits(minValue);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(maxValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + evenTickets;
        // A null Partial adds 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (partialTickets != null ? partialTickets.hashCode() : 0);
        return result;
    }

    public void setEvenTickets(int evenTickets) {
        this.evenTickets = evenTickets;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public void setPartialTickets(Partial partialTickets) {
        this.partialTickets = partialTickets;
    }

    @Override
    public String toString() {
        return "TaxPayoutStep{" +
                "minValue=" + minValue +
                ", maxValue=" + maxValue +
                ", evenTickets=" + evenTickets +
                ", partialTickets=" + partialTickets +
                '}';
    }

    /**
     * Static nested holder, so Jackson can build it without an outer instance; its equals and
     * hashCode cover count and value, which TaxPayoutStep.equals relies on.
     */
    public static class Partial {

        private int count;

        private double value;

        public Partial() {
        }

        public int getCount() {
            return count;
        }

        public double getValue() {
            return value;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setValue(double value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "Partial{" +
                    "count=" + count +
                    ", value=" + value +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Partial that = (Partial) o;

            if (count != that.count) return false;
            return Double.compare(that.value, value) == 0;
        }

        @Override
        public int hashCode() {
            // Uses the same double-to-int folding as the outer hashCode, but starts from count.
            long temp = Double.doubleToLongBits(value);
            int result = count;
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            return result;
        }
    }

}
