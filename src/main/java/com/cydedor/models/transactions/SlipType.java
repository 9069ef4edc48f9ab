package com.cydedor.models.transactions;


/**
 * The kind of ticket (slip) a transaction belongs to.
 */
public enum SlipType {
    /**
     * Transaction keeps its slip type as a plain String, not as this enum.
     */
    SPORTS_BETTING, TOMBO, LOTTO, BALLS_OPPOSITE, LUCKY6, NSOFT_LUCKY6, VFL, GOLDEN_RACE, LIVEBET, OLD_LIVE, XPRESS, INSPIRED, SIMULATE
}
