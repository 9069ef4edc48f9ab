package com.cydedor.commonui.ui.screens.account.activateClub;

/**
 * Holds a static flag only; abstract so it is never instantiated.
 */
public abstract class ClubFeatures {
    /**
     * Always returns true: the view model this flag keys is built by the view-model component.
     */
    public static boolean isEnabled() {
        return true;
    }
}
