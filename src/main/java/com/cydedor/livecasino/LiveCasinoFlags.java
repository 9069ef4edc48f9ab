/*
 * Feature switch with no condition: isEnabled returns true on every call.
 */
package com.cydedor.livecasino;

public abstract class LiveCasinoFlags {
    public static boolean isEnabled() {
        return true;
    }
}
