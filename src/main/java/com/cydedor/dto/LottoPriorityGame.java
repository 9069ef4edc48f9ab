package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A lotto game to list first in the offer: its id, its rank and how many rounds to include.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoPriorityGame {

    /**
     * All three fields are primitive ints. Any unset one reads as 0, with no null to mark it as
     * missing.
     */
    private int gameId;
    private int priority;
    private int numberOfRounds;

    public int getGameId() {
        return gameId;
    }

    public int getNumberOfRounds() {
        return numberOfRounds;
    }

    public int getPriority() {
        return priority;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setNumberOfRounds(int numberOfRounds) {
        this.numberOfRounds = numberOfRounds;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
