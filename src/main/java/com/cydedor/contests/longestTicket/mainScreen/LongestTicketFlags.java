/*
 * Switch for the longest ticket screen; isEnabled always returns true.
 */
package com.cydedor.contests.longestTicket.mainScreen;

public abstract class LongestTicketFlags {

    public static boolean isEnabled() {
        return true;
    }

}
