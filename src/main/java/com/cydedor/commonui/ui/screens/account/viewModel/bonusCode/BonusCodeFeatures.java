package com.cydedor.commonui.ui.screens.account.viewModel.bonusCode;

/**
 * Feature switch for bonus codes; always enabled.
 */
public abstract class BonusCodeFeatures {
    /**
     * Has no other branch, so bonus code entry is always available.
     */
    public static boolean isEnabled() {
        return true;
    }
}
