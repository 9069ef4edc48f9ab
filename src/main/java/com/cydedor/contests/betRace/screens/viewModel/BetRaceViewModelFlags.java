/*
 * Switch for the bet race view model; isEnabled always returns true.
 */
package com.cydedor.contests.betRace.screens.viewModel;

public abstract class BetRaceViewModelFlags {

    public static boolean isEnabled() {
        return true;
    }

}
