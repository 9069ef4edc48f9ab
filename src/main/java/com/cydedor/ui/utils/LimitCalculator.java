/*
 * Caps winnings at a payout limit chosen by the ticket's row count. setLimits fills a static map
 * that applyLimit and areLimitsEmpty read, so it must be called first.
 */
package com.cydedor.ui.utils;

import com.cydedor.dto.Limit;

import java.util.HashMap;

public class LimitCalculator {
    private static Limit[] limits;
    private static HashMap<Integer, Double> limitsByRow = new HashMap<>();

    /**
     * A null array or null entries add nothing. A later entry with the same row count replaces the
     * earlier one.
     */
    public static void setLimits(Limit[] limits) {
        LimitCalculator.limits = limits;
        if (limits != null) {
            for (Limit limit : limits) {
                if (limit != null) {
                    limitsByRow.put(limit.getNumberOfRows(), limit.getPayoutLimit());
                }
            }
        }
    }

    /**
     * For a 5-row limit of 1000, winnings of 1500 become 1000 and 800 stays 800. Row counts with
     * no limit pass winnings through unchanged.
     */
    public static double applyLimit(int rowCount, double winnings) {
        if(limitsByRow.containsKey(rowCount)) {
            if (limitsByRow.get(rowCount) < winnings) return limitsByRow.get(rowCount);
        }
        return winnings;
    }

    public static boolean areLimitsEmpty() {
        return limitsByRow.isEmpty();
    }
}
