/*
 * Availability check with no condition: isAvailable returns true on every call.
 */
package com.cydedor.livecasino;

public abstract class LiveCasinoAvailability {
    public static boolean isAvailable() {
        return true;
    }
}
