package com.cydedor.backend.domain.sport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A ticket that the house offers ready-made, with its matches and pay-in limits.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PredefinedTicket {
    private Long id;
    private String code;
    private Integer fixRows;
    /**
     * Plain Doubles with no check here that min is at most max; either may be null when absent.
     */
    private Double minPayInAmount;
    private Double maxPayInAmount;
    /**
     * Starts empty; an explicit null in JSON still sets null.
     */
    private List<PredefinedMatch> matches = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getFixRows() {
        return fixRows;
    }

    public void setFixRows(Integer fixRows) {
        this.fixRows = fixRows;
    }

    public Double getMinPayInAmount() {
        return minPayInAmount;
    }

    public void setMinPayInAmount(Double minPayInAmount) {
        this.minPayInAmount = minPayInAmount;
    }

    public Double getMaxPayInAmount() {
        return maxPayInAmount;
    }

    public void setMaxPayInAmount(Double maxPayInAmount) {
        this.maxPayInAmount = maxPayInAmount;
    }

    public List<PredefinedMatch> getMatches() {
        return matches;
    }

    public void setMatches(List<PredefinedMatch> matches) {
        this.matches = matches;
    }

    /**
     * Compares down the whole tree, matches and their odds. Amounts are compared exactly as
     * Doubles, so 0.1 + 0.2 differs from 0.3.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PredefinedTicket that = (PredefinedTicket) o;
        return Objects.equals(id, that.id) && Objects.equals(code, that.code) && Objects.equals(fixRows, that.fixRows) && Objects.equals(minPayInAmount, that.minPayInAmount) && Objects.equals(maxPayInAmount, that.maxPayInAmount) && Objects.equals(matches, that.matches);
    }

    /**
     * Walks the same tree, so its cost grows with the number of matches and odds.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, code, fixRows, minPayInAmount, maxPayInAmount, matches);
    }

    @Override
    public String toString() {
        return "PredefinedTicket{"
                + "id=" + id
                + ", code=" + code
                + ", fixRows=" + fixRows
                + ", minPayInAmount=" + minPayInAmount
                + ", maxPayInAmount=" + maxPayInAmount
                + ", matches=" + matches
                + "}";
    }
}
