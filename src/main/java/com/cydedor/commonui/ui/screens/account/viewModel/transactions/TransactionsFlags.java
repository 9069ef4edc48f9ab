/*
 * Feature switch for transactions; isEnabled always returns true, with no conditions.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.transactions;

public abstract class TransactionsFlags {

    public static boolean isEnabled() {
        return true;
    }
}
