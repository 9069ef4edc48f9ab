/*
 * Holds shared number helpers: two decimal formatters that use a dot as the separator, and a
 * binomial coefficient routine.
 */
package com.cydedor.lucky6.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public abstract class NumberUtils {
    
    /**
     * Pattern #.00 always prints two decimals and drops a zero integer part, e.g. 0.5 becomes .50.
     */
    private static final DecimalFormat twoDecimalFormat = new DecimalFormat("#.00");
    public static final DecimalFormat oneDecimalFormat = new DecimalFormat("#.0");
    
    static {
        // Use a dot as the decimal separator regardless of the default locale
        DecimalFormatSymbols symbol = DecimalFormatSymbols.getInstance();
        symbol.setDecimalSeparator('.');

        oneDecimalFormat.setDecimalFormatSymbols(symbol);
        twoDecimalFormat.setDecimalFormatSymbols(symbol);
    }
    
    /**
     * Returns C(k, n) by multiplying k down to the larger of n and k-n, then dividing by the
     * smaller one's factorial. For n=2, k=6: n becomes 4, the product is 6*5=30, and 30/2 gives
     * 15. The long result is narrowed to int on return.
     */
    public static int binomialCoefficient(int n, int k) {
        if ((k - n) > n) {
            n = k - n;
        }
        long binomial = 1;
        for (int i = k; i > n; --i) {
            binomial *= i;
        }
        for (int i = k - n; i > 1; --i) {
            binomial /= i;
        }
        return (int) binomial;
    }
}
