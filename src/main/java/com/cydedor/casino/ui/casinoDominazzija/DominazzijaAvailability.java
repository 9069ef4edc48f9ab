/*
 * Reports Dominazzija as available: isAvailable returns true unconditionally, reading no input or
 * state.
 */
package com.cydedor.casino.ui.casinoDominazzija;

public abstract class DominazzijaAvailability {
    public static boolean isAvailable() {
        return true;
    }
}
