package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * The system of a lotto ticket: the system parameters (e.g. 4 for "4 of n"), the index of the
 * first system number and the count of numbers played.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoSystem {
    private int first;
    /**
     * Starts as an empty list rather than null.
     */
    private List<Integer> params = new ArrayList<>();
    private int numberCount;

    public LottoSystem() {
    }

    /**
     * Copies the given system; a null source leaves the defaults (no parameters).
     */
    public LottoSystem(LottoSystem system) {
        if (system != null) {
            this.first = system.first;
            // The copy gets its own list, so changing its params leaves the source untouched. A
            // null source list becomes an empty one.
            this.params = system.params != null ? new ArrayList<>(system.params) : new ArrayList<>();
            this.numberCount = system.numberCount;
        }
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public List<Integer> getParams() {
        return params;
    }

    public void setParams(List<Integer> params) {
        // Stores the given list itself, not a copy, and it accepts null.
        this.params = params;
    }

    public int getNumberCount() {
        return numberCount;
    }

    public void setNumberCount(int numberCount) {
        this.numberCount = numberCount;
    }
}
