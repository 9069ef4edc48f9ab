package com.cydedor.backend.domain.interchange.sportpayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * The odd played in a sport ticket row.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Odd implements Serializable {
    /**
     * The ids are boxed Longs that are null when absent from the JSON.
     */
    private Long bettingGameId;
    private Long bettingSubGameId;
    /**
     * Boxed Double compared with Double.equals, so 0.0 and -0.0 differ, NaN equals NaN, and no
     * rounding tolerance applies.
     */
    private Double odd;
    /**
     * Kept as text and compared character by character, so the same value written two ways makes
     * two unequal odds.
     */
    private String specialOddValue;

    public Long getBettingGameId() {
        return bettingGameId;
    }

    public void setBettingGameId(Long bettingGameId) {
        this.bettingGameId = bettingGameId;
    }

    public Long getBettingSubGameId() {
        return bettingSubGameId;
    }

    public void setBettingSubGameId(Long bettingSubGameId) {
        this.bettingSubGameId = bettingSubGameId;
    }

    public Double getOdd() {
        return odd;
    }

    public void setOdd(Double odd) {
        this.odd = odd;
    }

    public String getSpecialOddValue() {
        return specialOddValue;
    }

    public void setSpecialOddValue(String specialOddValue) {
        this.specialOddValue = specialOddValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Odd that = (Odd) o;
        return Objects.equals(bettingGameId, that.bettingGameId) && Objects.equals(bettingSubGameId, that.bettingSubGameId) && Objects.equals(odd, that.odd) && Objects.equals(specialOddValue, that.specialOddValue);
    }

    @Override
    public int hashCode() {
        // All four fields null give a hash of 923521.
        return Objects.hash(bettingGameId, bettingSubGameId, odd, specialOddValue);
    }

    @Override
    public String toString() {
        return "Odd{"
                + "bettingGameId=" + bettingGameId
                + ", bettingSubGameId=" + bettingSubGameId
                + ", odd=" + odd
                + ", specialOddValue=" + specialOddValue
                + "}";
    }
}
