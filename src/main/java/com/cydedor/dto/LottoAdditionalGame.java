/*
 * Jackson-bound description of an additional lotto game with a name, type, ball count, a min-max
 * value and its subgames. Subgames sit in a two-level map keyed by strings, and unknown properties
 * are ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoAdditionalGame {
    /**
     * Primitive ints, so absent minMax and numBalls read as 0.
     */
    private int minMax;
    private String name;
    private int numBalls;
    private String type;
    /**
     * Outer string key leads to an inner map of string key to subgame; it starts empty, so a
     * missing property gives an empty map rather than null.
     */
    private HashMap<String, HashMap<String, LottoSubgame>> subgames = new HashMap<>();

    public int getMinMax() {
        return minMax;
    }

    public String getName() {
        return name;
    }

    public int getNumBalls() {
        return numBalls;
    }

    public HashMap<String, HashMap<String, LottoSubgame>> getSubgames() {
        return subgames;
    }

    public String getType() {
        return type;
    }

    public void setMinMax(int minMax) {
        this.minMax = minMax;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumBalls(int numBalls) {
        this.numBalls = numBalls;
    }

    public void setSubgames(HashMap<String, HashMap<String, LottoSubgame>> subgames) {
        this.subgames = subgames;
    }

    public void setType(String type) {
        this.type = type;
    }
}
