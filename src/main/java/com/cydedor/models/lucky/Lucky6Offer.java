package com.cydedor.models.lucky;

import java.util.List;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The Lucky 6 offer for a draw as the legacy API returns it. The current app only hands it on from
 * the data provider to the repository; it reads none of its fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Lucky6Offer {

    /** The offered draws (the v1 Lucky 6 offer reads the next one). */
    private List<Draw> draws;

    /**
     * Null when the JSON has no draws, since the field has no default list.
     */
    public List<Draw> getDraws() {
        return draws;
    }

    public void setDraws(List<Draw> draws) {
        this.draws = draws;
    }
}
