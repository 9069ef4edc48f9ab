/*
 * Jackson data holder for a saved favourite number combination for one lottery game. Identity
 * rests on gameId alone, so two favourites for the same game with different numbers are equal and
 * hash alike, and a HashSet keeps only one of them per game. Unknown JSON fields are skipped.
 */
package com.cydedor.models.lotto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoFavouriteCombination {
    private long gameId;
    private ArrayList<Integer> combination;

    public LottoFavouriteCombination() {
    }

    /**
     * Stores the given list reference as is; later changes to that list show up here.
     */
    public LottoFavouriteCombination(long gameId, ArrayList<Integer> combination) {
        this.gameId = gameId;
        this.combination = combination;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LottoFavouriteCombination combination = (LottoFavouriteCombination) o;

        // The combination is not compared, only gameId.
        return gameId == combination.gameId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves, matching equals.
        return (int) (gameId ^ (gameId >>> 32));
    }

    public ArrayList<Integer> getCombination() {
        return combination;
    }

    public long getGameId() {
        return gameId;
    }

    public void setCombination(ArrayList<Integer> combination) {
        this.combination = combination;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }
}
