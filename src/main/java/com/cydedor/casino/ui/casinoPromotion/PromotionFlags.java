package com.cydedor.casino.ui.casinoPromotion;

/**
 * Feature flag for casino promotions.
 */
public abstract class PromotionFlags {

    /**
     * Always returns true, so every caller's promotion branch runs unconditionally.
     */
    public static boolean isEnabled() {
        return true;
    }
}
