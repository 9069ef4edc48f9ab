/*
 * Switch for the biggest odd view model; isEnabled always returns true.
 */
package com.cydedor.contests.biggestOdd.mainScreen.vm;

public abstract class BiggestOddViewModelFlags {

    public static boolean isEnabled() {
        return true;
    }

}
