package com.cydedor.backend.domain.sport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A game (a bet type) of a match in the sport offer, with its picks.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Game implements Serializable {
    private Long id;
    private String name;
    private String paramValue;
    /**
     * Starts empty, so JSON without subgames gives an empty list; an explicit null still sets
     * null.
     */
    private List<BettingSubgame> subgames = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public List<BettingSubgame> getSubgames() {
        return subgames;
    }

    public void setSubgames(List<BettingSubgame> subgames) {
        this.subgames = subgames;
    }

    /**
     * Compares the subgames list in order, each by BettingSubgame.equals, so changed odds alone
     * don't make two games differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Game that = (Game) o;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(paramValue, that.paramValue) && Objects.equals(subgames, that.subgames);
    }

    /**
     * The hash follows the mutable subgames list, so changing it while the Game is in a HashSet or
     * is a map key loses the entry.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, paramValue, subgames);
    }

    @Override
    public String toString() {
        return "Game{"
                + "id=" + id
                + ", name=" + name
                + ", paramValue=" + paramValue
                + ", subgames=" + subgames
                + "}";
    }
}
