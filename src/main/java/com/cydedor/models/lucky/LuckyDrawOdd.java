package com.cydedor.models.lucky;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * The odds of a Lucky 6 draw's balls, one value a drawing position (Lucky6DrawState.getOdds);
 * the stream screen writes them onto the draw's results from the sixth ball on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LuckyDrawOdd {
    /**
     * Starts empty, so JSON without oddValues reads as an empty list; an explicit null in the JSON
     * sets it to null.
     */
    private List<LuckyOddValue> oddValues = new ArrayList<>();

    public List<LuckyOddValue> getOddValues() {
        return oddValues;
    }

    public void setOddValues(List<LuckyOddValue> oddValues) {
        this.oddValues = oddValues;
    }
}
