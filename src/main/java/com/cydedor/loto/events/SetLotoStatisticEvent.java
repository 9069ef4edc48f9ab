/*
 * Event pairing a game id with an array of statistics; the array is stored as passed, not copied,
 * so every reader sees the same array.
 */
package com.cydedor.loto.events;

import com.cydedor.backend.domain.loto.Statistic;

public class SetLotoStatisticEvent {
    private int gameId;
    private Statistic[] statistics;

    public SetLotoStatisticEvent(int gameid, Statistic[] statistics) {
        this.gameId = gameid;
        this.statistics = statistics;
    }

    public int getGameId() {
        return gameId;
    }

    public Statistic[] getStatistics() {
        return statistics;
    }
}
