/*
 * Tags each bet slip kind with a fixed integer code, 1 through 5, read back with getType.
 */
package com.cydedor.dto;

public enum BetSlipType {
    SPORTS_BETTING(1),
    LIVEBET(2),
    VFL(3),
    LUCKY6(4),
    CASHOUT_LIVEBET(5);

    private int type;

    BetSlipType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
