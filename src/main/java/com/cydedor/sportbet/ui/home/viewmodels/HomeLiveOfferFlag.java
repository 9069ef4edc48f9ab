package com.cydedor.sportbet.ui.home.viewmodels;

/**
 * Abstract with only the static check, so it is never instantiated.
 */
public abstract class HomeLiveOfferFlag {
    /**
     * Always returns true: the view model this flag keys is built by the view-model component.
     */
    public static boolean isEnabled() {
        return true;
    }
}
