package com.cydedor.commonui.ui.screens.account.viewModel.casinoTransactions;

/**
 * Feature switch for casino transactions; always enabled.
 */
public abstract class CasinoTransactionsFeatures {
    /**
     * Has no other branch, so casino transactions are always listed.
     */
    public static boolean isEnabled() {
        return true;
    }
}
