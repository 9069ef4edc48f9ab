package com.cydedor.ui.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Number helpers of the v2 screens: comparisons that sort lists and tell a zero odd or stake
 * (doubles within {@link #EPSILON} count as equal), the odd's display format and the number of
 * combinations of a system ticket.
 */
public final class MathUtils {

    /** Doubles closer than this compare as equal: odds and amounts carry two decimals. */
    public static final double EPSILON = 0.0001;

    private MathUtils() {
    }

    /** -1, 0 or 1 as d1 is below, equal to (within {@link #EPSILON}) or above d2. */
    public static int compareDouble(double d1, double d2) {
        // Differences under EPSILON compare as 0, so 1.50 and 1.50005 are equal.
        if (Math.abs(d1 - d2) < EPSILON) {
            return 0;
        }
        return d1 < d2 ? -1 : 1;
    }

    /** -1, 0 or 1 as i1 is below, equal to or above i2. */
    public static int compareInt(int i1, int i2) {
        return Integer.compare(i1, i2);
    }

    /** -1, 0 or 1 as l1 is below, equal to or above l2. */
    public static int compareLong(long l1, long l2) {
        return Long.compare(l1, l2);
    }

    /** The odd's display format: two decimals, a dot as separator ("1.50"). */
    public static DecimalFormat getQuotaDecimalFormat() {
        // Locale.US keeps the dot whatever the device locale; each call builds a new instance
        // because DecimalFormat is not thread-safe.
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    }

    /** The odd rounded half up to two decimals (1.505 gives 1.51). */
    public static double roundQuota(double quota) {
        // BigDecimal.valueOf starts from the double's shortest decimal string, so 1.505 is rounded
        // as written rather than as its binary value.
        return BigDecimal.valueOf(quota).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The number of combinations a system plays: for each of its combination groups ("how many of
     * from how many") the binomial coefficient, summed.
     */
    public static long calculateNumberOfCombinations(List<?> combinationGroups) {
        // Delegates to the data layer so both layers count combinations the same way.
        return com.cydedor.data.ticket.MathUtils.INSTANCE.calculateNumberOfCombinations(combinationGroups);
    }
}
