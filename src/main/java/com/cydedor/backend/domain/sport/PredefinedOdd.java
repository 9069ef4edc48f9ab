package com.cydedor.backend.domain.sport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * An odd of a predefined ticket's match.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PredefinedOdd {
    /**
     * Boxed ids: absent ones stay null and are omitted on output.
     */
    private Long bettingGameId;
    private Long bettingSubGameId;
    /**
     * Odds are kept as text, unlike the Double in BettingSubgame, so "1.50" and "1.5" are
     * different values here.
     */
    private String bettingSubGameOdds;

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

    public String getBettingSubGameOdds() {
        return bettingSubGameOdds;
    }

    public void setBettingSubGameOdds(String bettingSubGameOdds) {
        this.bettingSubGameOdds = bettingSubGameOdds;
    }

    /**
     * All three fields count, so the same pick with other odds text is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PredefinedOdd that = (PredefinedOdd) o;
        return Objects.equals(bettingGameId, that.bettingGameId) && Objects.equals(bettingSubGameId, that.bettingSubGameId) && Objects.equals(bettingSubGameOdds, that.bettingSubGameOdds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bettingGameId, bettingSubGameId, bettingSubGameOdds);
    }

    @Override
    public String toString() {
        return "PredefinedOdd{"
                + "bettingGameId=" + bettingGameId
                + ", bettingSubGameId=" + bettingSubGameId
                + ", bettingSubGameOdds=" + bettingSubGameOdds
                + "}";
    }
}
