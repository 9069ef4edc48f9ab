/*
 * Offers static hooks for navigation, balance changes, ticket pay-ins, searches and shares.
 * Callers may pass anything, including null, because no argument is read.
 */
package com.cydedor.ui.utils;

import android.content.Context;

// Event logging is disabled; all methods are no-ops.
public class FabricLogEventsUtils {

    public static void logNavigation(String navName, Context context) {

    }

    public static void logMoneyChange(double addedOrRemoved, Context context) {

    }

    public static void reportTicketPayin(boolean online, String ticketId) {

    }

    public static void logSearch(String query, Context context) {

    }

    public static void logShare(String coupon) {

    }
}
