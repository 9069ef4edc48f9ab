/*
 * Two-state flag telling whether a bet is started or stopped.
 */
package com.cydedor.dto;

public enum BetStatus {
    STARTED,
    STOPPED
}
