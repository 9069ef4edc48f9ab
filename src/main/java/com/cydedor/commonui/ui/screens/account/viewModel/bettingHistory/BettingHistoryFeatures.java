package com.cydedor.commonui.ui.screens.account.viewModel.bettingHistory;

/**
 * Feature switch for betting history; always enabled.
 */
public abstract class BettingHistoryFeatures {
    /**
     * Has no other branch, so betting history is always available.
     */
    public static boolean isEnabled() {
        return true;
    }
}
