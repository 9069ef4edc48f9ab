/*
 * Keeps a static table from row count to payout limit, filled by setLimits. calculateLimit returns
 * the mapped limit as a double (rows 3 mapped to 500 gives 500.0) or else currentValue.
 */
package com.cydedor.sport;

import com.cydedor.backend.domain.Limit;

import java.util.HashMap;

public class LimitCalculator {

    private static Limit[] limits;
    private static HashMap<Long, Long> limitsByRow = new HashMap<>();

    public static void setLimits(Limit[] newLimits) {
        limits = newLimits;
        for (Limit limit : limits) {
            limitsByRow.put(limit.getNumberOfRows(), limit.getPayoutLimit());
        }
    }

    public static double calculateLimit(long rows, double currentValue) {
        if( limitsByRow.containsKey(rows) ){
            return limitsByRow.get(rows);
        }
        return currentValue;
    }


}
