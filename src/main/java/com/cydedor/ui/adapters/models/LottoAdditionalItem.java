/*
 * Base row model for lotto additional-game lists, carrying one of three row type codes that
 * subclasses pass to the constructor.
 */
package com.cydedor.ui.adapters.models;

public class LottoAdditionalItem  {
    public static int HEADER = 1;
    public static int HANDICAP_GAME = 2;
    public static int REGULAR_GAME = 3;

    private int type;

    public LottoAdditionalItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
