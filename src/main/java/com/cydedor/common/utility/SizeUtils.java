/*
 * Converts dp to px using the system density, rounding to the nearest pixel.
 */
package com.cydedor.common.utility;

import android.content.res.Resources;

public final class SizeUtils {

    public static int dpToPx(int dp) {
        // Adding 0.5 before truncation rounds positive values, for example 10 dp at density 2.625
        // is 26.25 + 0.5, giving 26.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
