/*
 * Feature switch with no condition: isEnabled returns true on every call.
 */
package com.cydedor.lotto;

public abstract class LottoFlags {

    public static boolean isEnabled() {
        return true;
    }
}
