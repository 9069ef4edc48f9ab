package com.cydedor.commonui.ui.screens.account.viewModel.inbox;

/**
 * Feature switch for the inbox; always enabled.
 */
public abstract class InboxFeatures {
    /**
     * Has no other branch, so the inbox is always available.
     */
    public static boolean isEnabled() {
        return true;
    }
}
