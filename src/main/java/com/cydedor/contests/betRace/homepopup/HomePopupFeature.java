/*
 * Feature switch for the home popup; isEnabled always returns true.
 */
package com.cydedor.contests.betRace.homepopup;

public abstract class HomePopupFeature {

    public static boolean isEnabled() {
        return true;
    }

}
