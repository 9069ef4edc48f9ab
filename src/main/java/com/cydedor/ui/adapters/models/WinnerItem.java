/*
 * Exposes a lotto winner ticket to a winners list, passing player, game, pay-in, odd and payout
 * through from the wrapped ticket and choosing a rank icon by list position.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.R;
import com.cydedor.dto.lotto.LottoWinnerTicket;
import com.cydedor.ui.utils.TicketUtils;

public class WinnerItem {

    private LottoWinnerTicket item;

    public WinnerItem(LottoWinnerTicket item) {
        this.item = item;
    }

    public String getUsername() {
        return item.getPlayerName();
    }

    public String getGameName() {
        return item.getGameName();
    }

    public double getAmount(){
        return item.getPayin();
    }

    public double getOdd() {
        return item.getOdd();
    }

    public double getWin() {
        return item.getPayout();
    }

    public String getTid() {
        return TicketUtils.formatTid("");
    }

    /**
     * Positions 0, 1 and 2 get the gold, silver and bronze icons; every other position, negative
     * ones included, gets the other icon.
     */
    public int getDrawableId(int pos) {
        if (pos == 0) {
            return R.drawable.ic_gold;
        } else if (pos == 1) {
            return R.drawable.ic_silver;
        } else if (pos == 2) {
            return R.drawable.ic_bronze;
        } else {
            return R.drawable.ic_other;
        }
    }
}
