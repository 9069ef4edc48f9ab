package com.cydedor.backend.domain.sport.euro2016;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The Euro 2016 special games offer.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialGames {
    /**
     * Starts empty; equality and hash rest on each Special's own equals and hashCode.
     */
    private List<Special> specials = new ArrayList<>();

    public List<Special> getSpecials() {
        return specials;
    }

    public void setSpecials(List<Special> specials) {
        this.specials = specials;
    }

    /**
     * Order matters: the same specials in another order are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SpecialGames that = (SpecialGames) o;
        return Objects.equals(specials, that.specials);
    }

    @Override
    public int hashCode() {
        return Objects.hash(specials);
    }

    @Override
    public String toString() {
        return "SpecialGames{"
                + "specials=" + specials
                + "}";
    }
}
