package com.cydedor.user;

public interface UserNavigationInterface {

    /**
     * param is a screen code interpreted by the implementation; in UserActivity, unknown codes are
     * ignored.
     */
    void navigateToFragment(int param, boolean openedFromCasino, boolean isPayin);
}
