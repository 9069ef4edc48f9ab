/*
 * Groups several LiveBetRow selections into one row that carries a combined odd and takes its
 * match details from the first grouped row.
 */
package com.cydedor.livebet.offer.models;

import java.util.ArrayList;
import java.util.List;

public class BetBuilderRow extends LiveBetRow {
    private List<LiveBetRow> rows;

    public BetBuilderRow() {
        super();
    }

    public List<LiveBetRow> getRows() {
        return rows;
    }

    public void setRows(List<LiveBetRow> rows) {
        this.rows = rows;
    }

    /**
     * The odd is stored as text in subGameValue, so 2.5 becomes "2.5". If rows is null or empty,
     * only the odd and the list are set, and the match fields keep their defaults.
     */
    public BetBuilderRow(double betOdd, ArrayList<LiveBetRow> rows) {
        super();
        this.setSubGameValue(String.valueOf(betOdd));
        this.rows = rows;

        if (rows != null && rows.size() > 0) {
            this.setLiveMatchId(rows.get(0).getLiveMatchId());
            this.setCurrentScore(rows.get(0).getCurrentScore());
            this.setHome(rows.get(0).getHome());
            this.setVisitor(rows.get(0).getVisitor());
            this.setMatchTime(rows.get(0).getMatchTime());
            this.setCurrentScore(rows.get(0).getCurrentScore());
            this.setTotalScore(rows.get(0).getTotalScore());
        }
    }

}
