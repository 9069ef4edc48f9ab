/*
 * Kinds of change in a live bet: its value rises or falls, its margin changes, or betting stops.
 */
package com.cydedor.livebet.offer.features;

public enum LiveBetChange {
    VALUE_CHANGED_UP, VALUE_CHANGED_DOWN, MARGIN_CHANGED, BET_STOPPED
}
