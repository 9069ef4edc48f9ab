package com.cydedor.user;

public interface UserNavigationInterface {

    /**
     * screen is a screen code interpreted by the implementation; in UserActivity, unknown codes are
     * ignored.
     */
    void navigateToFragment(int screen, boolean openedFromCasino, boolean isPayin);
}
