/*
 * Reports the promotions feature as enabled: isEnabled always returns true.
 */
package com.cydedor.commonui.ui.promotions;

public abstract class PromotionsFeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}
