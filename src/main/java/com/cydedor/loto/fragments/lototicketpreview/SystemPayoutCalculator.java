package com.cydedor.loto.fragments.lototicketpreview;

import com.cydedor.backend.domain.loto.LotoOfferHolder;
import com.cydedor.backend.domain.loto.OddValue;

import java.util.List;

/**
 * Payout and combination count of a lotto system ticket: the picked numbers (of which the first
 * fixes are fixed) are played in every system size chosen; the stake is split evenly across all
 * combinations, and each system size pays the odd for its number of hits.
 */
public final class SystemPayoutCalculator {

    private SystemPayoutCalculator() {
    }

    /**
     * The largest payout of the ticket: for each chosen system size, the odd of fixes + size hits
     * times the stake of one combination times the combinations of that size that can all win.
     */
    public static double getMaxPotentialPayment(LotoOfferHolder game, int fixes, List<Integer> combination,
                                                List<Integer> systems, double payin) {
        int combinations = calculateNumberOfCombinations(combination, systems, fixes);
        if (game == null || combinations == 0) {
            return 0;
        }
        double amountPerCombination = payin / combinations;
        int ballsToDraw = game.getBallsToDraw() == null ? Integer.MAX_VALUE : game.getBallsToDraw();
        double sum = 0;
        for (Integer size : systems) {
            double odd = findOddValueForBalls(fixes + size, game.getOddValues());
            int winning = combinationCount(size, Math.min(combination.size() - fixes, ballsToDraw - fixes));
            sum += odd * amountPerCombination * winning;
        }
        return sum;
    }

    /** The number of combinations: for each system size, C(free numbers, size). */
    public static int calculateNumberOfCombinations(List<Integer> combination, List<Integer> systems, int fixes) {
        if (combination.isEmpty()) {
            return 0;
        }
        int free = combination.size() - fixes;
        int sum = 0;
        for (Integer size : systems) {
            sum += combinationCount(size, free);
        }
        return sum;
    }

    private static double findOddValueForBalls(long balls, List<OddValue> oddValues) {
        if (oddValues != null) {
            for (OddValue oddValue : oddValues) {
                if (oddValue.getBallNumber() != null && oddValue.getBallNumber() == balls && oddValue.getValue() != null) {
                    return oddValue.getValue();
                }
            }
        }
        return 0;
    }

    /** C(n, k), 0 when k is out of 0..n. */
    private static int combinationCount(int k, int n) {
        if (k < 0 || k > n) {
            return 0;
        }
        k = Math.min(k, n - k);
        long result = 1;
        for (int i = 1; i <= k; i++) {
            result = result * (n - k + i) / i;
        }
        return (int) result;
    }
}
