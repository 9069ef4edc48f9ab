/*
 * Rounds half up for non-negative values: 2.5 gives 3.0, 2.4 gives 2.0.
 */
package com.cydedor.support;

public abstract class RoundingUtil {
    public static double roundToNearest(double s){
        double t = s - (int) s;
        return t < 0.5d ? s - t : s - t + 1;
    }
}
