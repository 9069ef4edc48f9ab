package com.cydedor.jackpotmillionaire.ticket;

/**
 * The toggle is a constant true, so every check on it always reports the ticket feature as
 * enabled.
 */
public abstract class TicketFeatureToggles {
    public static boolean isEnabled() { return true; }
}
