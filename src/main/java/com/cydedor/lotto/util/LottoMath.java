/*
 * Static combinatorics for lotto system tickets. binomial counts the rows a system yields and
 * countCombinations sums them over the selected systems. calculateWin prices each system as its
 * odd times the stake per row times a capped row count.
 */
package com.cydedor.lotto.util;

import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferData;
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoOddValueData;
import com.cydedor.data.ticket.CalculationResult;
import com.cydedor.data.ticket.rules.TaxAndBonusCalculationRule;

import java.text.DecimalFormat;
import java.util.List;

public abstract class LottoMath {

    private static final DecimalFormat twoDecimalFormat = new DecimalFormat("#.00");
    private static final DecimalFormat oneDecimalFormat = new DecimalFormat("#.0");

    /**
     * Returns C(n, k); note that k comes first. It multiplies n down to the larger of k and n - k,
     * then divides by the factorial of the smaller. Example: for binomial(2, 5), k becomes 3, the
     * numerator is 5 * 4 = 20, and dividing by 2 gives 10.
     */
    public static int binomial(int k, int n) {
        int nk = n - k;

        k = nk > k ? nk : k; // use the larger of k and n - k

        int nn = n - k; // number of factors to divide by
        long numerator = 1; // long, so intermediate products do not overflow int
        while (n > k) {
            numerator *= n--;
        }
        while (nn > 1) {
            numerator /= nn--;
        }

        return (int) numerator;
    }

    public static int countCombinations(List numbers, List selectedSystems, int fixes) {
        if (numbers.isEmpty()) {
            return 0;
        }

        int possibleNumbers = numbers.size() - fixes;
        int result = 0;
        // Example: 6 numbers, 0 fixes and systems [2, 3] give C(6, 2) + C(6, 3) = 15 + 20 = 35.
        for (int m : (List<Integer>)selectedSystems) {
            result += binomial(m, possibleNumbers);
        }


        return result;
    }

    public static double findOddValueForBall(long ball, List values) {
        for(LottoOddValueData value: (List<LottoOddValueData>) values) {
            if(value.getBallNumber() == ball) {
               return value.getValue();
            }
        }
        // A ball with no odd yields 0, so that system adds nothing to the win.
        return 0;
    }

    public static double calculateWin(LottoEventOfferData eventOffers, int fixes, List numbers, List selectedSystems, double payin, CalculationResult ticket,
                                      TaxAndBonusCalculationRule taxAndBonusCalculationRule) {

        double payinPerCombination =  payin/countCombinations(numbers, selectedSystems, fixes);
        List<LottoOddValueData> values = eventOffers.getOddValues();

        double x = 0;

        for(int subsystem : (List<Integer>) selectedSystems) {
            // Example: 8 free numbers, 5 balls to draw and system 3 give C(5, 3) = 10 rows, priced
            // with the odd for ball 3 + fixes.
            int match = cappedBinomial(numbers.size()-fixes, eventOffers.getBallsToDraw(), subsystem);
            double odd = findOddValueForBall(subsystem+fixes, values);
            x += (odd * payinPerCombination * match);
        }
        ticket.win = x;
        ticket.payoutTax += taxAndBonusCalculationRule.calculateTaxOut(ticket, "LOTTO");
        return x;
    }

    public static int cappedBinomial(int n, long k, int m) {
        int kInt = (int) k;
        try {
            n = Math.min(n, kInt);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return binomial(m, n);
    }
}
