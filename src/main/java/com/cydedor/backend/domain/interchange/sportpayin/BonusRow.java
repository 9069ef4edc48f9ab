package com.cydedor.backend.domain.interchange.sportpayin;

import com.cydedor.backend.domain.sport.Match;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * A ticket row as the bonus calculator sees it: the row with its match (for the match's special
 * type).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusRow extends Row {
    /**
     * This class's own field, which equals and hashCode use together with the inherited match
     * number and odds.
     */
    private Match match;

    public Match getMatch() {
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a BonusRow never equals a plain Row with the same
        // number and odds.
        if (o == null || getClass() != o.getClass()) return false;
        BonusRow that = (BonusRow) o;
        return Objects.equals(getMatchNumber(), that.getMatchNumber()) && Objects.equals(match, that.match) && Objects.equals(getOdds(), that.getOdds());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getMatchNumber(), match, getOdds());
    }

    @Override
    public String toString() {
        return "BonusRow{"
                + "matchNumber=" + getMatchNumber()
                + ", match=" + match
                + ", odds=" + getOdds()
                + "}";
    }
}
