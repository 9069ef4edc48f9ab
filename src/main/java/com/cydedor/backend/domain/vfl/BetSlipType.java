package com.cydedor.backend.domain.vfl;


/**
 * The kind of a bet slip of the bet slip service.
 */
public enum BetSlipType {
    /**
     * getType() returns these numbers, not ordinal(); keep each number with its constant when
     * reordering.
     */
    SPORTS_BETTING(1), LIVEBET(2), VFL(3), LUCKY6(4), CASHOUT_LIVEBET(5);
    private final int type;

    BetSlipType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
