/*
 * One line of the quota list: an optional game name, up to three subgames placed in the left,
 * middle and right slots, and the game id used to find the matching Game.
 */
package com.cydedor.sport.fragments.quotafragment;

import com.cydedor.backend.domain.sport.BettingSubgame;

public class QuotaRow {
    /**
     * Only the first row of a game carries gameName; the other rows leave it null.
     */
    private Integer gameId;
    private String gameName;
    private BettingSubgame subGame1;
    private BettingSubgame subGame2;
    private BettingSubgame subGame3;


    public BettingSubgame getSubGame1() {
        return subGame1;
    }

    public void setSubGame1(BettingSubgame subGame1) {
        this.subGame1 = subGame1;
    }

    public BettingSubgame getSubGame2() {
        return subGame2;
    }

    public void setSubGame2(BettingSubgame subGame2) {
        this.subGame2 = subGame2;
    }

    public BettingSubgame getSubGame3() {
        return subGame3;
    }

    public void setSubGame3(BettingSubgame subGame3) {
        this.subGame3 = subGame3;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public Integer getGameId() {
        return gameId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    /**
     * Builds a text form with the name on its own line followed by the subgame values separated by
     * spaces. An empty middle slot is replaced by blank padding so the third value keeps its
     * column, while an empty first or third slot adds nothing.
     */
    @Override
    public String toString() {
        String result = "";
        if (gameName != null) {
            result = gameName + "\n";
        }

        if (subGame1 != null) {
            result += subGame1.getValue() + "         ";
        }

        if (subGame2 != null) {
            result += subGame2.getValue() + "         ";
        } else {
            result += "          ";
        }

        if (subGame3 != null) {
            result += subGame3.getValue() + "         ";
        }

        return result + "\n";
    }
}
