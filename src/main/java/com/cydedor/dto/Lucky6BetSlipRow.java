package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * A row of a Lucky 6 bet slip: the odd played.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Lucky6BetSlipRow implements Serializable {
    /**
     * With NON_NULL, a null odd is left out of the JSON.
     */
    private Lucky6TicketOdd odd;

    public Lucky6TicketOdd getOdd() {
        return odd;
    }

    public void setOdd(Lucky6TicketOdd odd) {
        this.odd = odd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Lucky6BetSlipRow that = (Lucky6BetSlipRow) o;
        // Equality rests on odd alone, so it depends on Lucky6TicketOdd.equals.
        return Objects.equals(odd, that.odd);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares.
        return Objects.hash(odd);
    }

    @Override
    public String toString() {
        return "Lucky6BetSlipRow{"
                + "odd=" + odd
                + "}";
    }
}
