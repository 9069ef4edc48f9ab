/*
 * Jackson-bound pair of a handicap value, held as a string, and its list of lotto subgames;
 * unknown JSON properties are skipped instead of failing the read.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Handicap {
    private String handicapValue;
    /**
     * Starts empty, so a payload without subgames still gives a non-null list unless the setter is
     * handed null.
     */
    private List<LottoSubgame> subgames = new ArrayList<>();

    public String getHandicapValue() {
        return handicapValue;
    }

    public void setHandicapValue(String handicapValue) {
        this.handicapValue = handicapValue;
    }

    public List<LottoSubgame> getSubgames() {
        return subgames;
    }

    public void setSubgames(List<LottoSubgame> subgames) {
        this.subgames = subgames;
    }
}
