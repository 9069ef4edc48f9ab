package com.cydedor.util;

/**
 * Mirrors Integer.compare, which is unavailable on older Android API levels.
 */
public class IntegerUtils {

    /**
     * Compares two {@code int} quantities.
     *
     * @return the value {@code 0} if {@code lhs == rhs}; a value less than {@code 0} if {@code lhs < rhs}; and a value greater than {@code 0} if {@code lhs > rhs}
     */
    public static int compare(int lhs, int rhs) {
        // Returns exactly -1, 0 or 1, never a subtraction result, so it cannot overflow.
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }

}
