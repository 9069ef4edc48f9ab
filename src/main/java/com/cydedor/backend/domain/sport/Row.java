package com.cydedor.backend.domain.sport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * A row of a sport ticket's system.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Row implements Serializable {
    /**
     * May be null; equals and hashCode accept a null match.
     */
    private Match match;

    public Match getMatch() {
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    /**
     * Delegates to Match, so two rows are equal when their matches share id and matchNumber,
     * whatever their games.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Row that = (Row) o;
        return Objects.equals(match, that.match);
    }

    @Override
    public int hashCode() {
        return Objects.hash(match);
    }

    @Override
    public String toString() {
        return "Row{"
                + "match=" + match
                + "}";
    }
}
