/*
 * Pairs an Odd with one of its values as a single object. equals and hashCode combine both parts
 * and treat null parts as equal to each other, so the pair can serve as a key or set element.
 */
package com.cydedor.data.models;

public class OddAndOddValueContainer {
    private Odd odd;
    private Odd.Value oddValue;

    public OddAndOddValueContainer(Odd odd, Odd.Value oddValue) {
        this.odd = odd;
        this.oddValue = oddValue;
    }

    public Odd getOdd() {
        return odd;
    }

    public void setOdd(Odd odd) {
        this.odd = odd;
    }

    public Odd.Value getOddValue() {
        return oddValue;
    }

    public void setOddValue(Odd.Value oddValue) {
        this.oddValue = oddValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OddAndOddValueContainer that = (OddAndOddValueContainer) o;

        // Compares the odds null-safely. Two null odds match, and one null against a non-null odd
        // does not.
        if (odd != null ? !odd.equals(that.odd) : that.odd != null) return false;
        return oddValue != null ? oddValue.equals(that.oddValue) : that.oddValue == null;

    }

    @Override
    public int hashCode() {
        // A null part counts as hash 0, which keeps the hash consistent with the null handling in
        // equals.
        int result = odd != null ? odd.hashCode() : 0;
        // The standard 31-multiplier mix makes the order matter, so swapping equal-hash parts can
        // change the result.
        result = 31 * result + (oddValue != null ? oddValue.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OddAndOddValueContainer{" +
                "odd=" + odd +
                "odd.id=" + odd.getId() +
                ", oddValue=" + oddValue +
                '}';
    }
}
