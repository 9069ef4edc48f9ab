/*
 * Holds whether the bet race popup is shown; it starts hidden.
 */
package com.cydedor.contests.betRace.homepopup

data class BetRaceHomeScreenViewState (
    val showPopup: Boolean = false,
       )
