package com.cydedor.greektombo.ui.utils;

/**
 * Greek Tombo is played with two to five balls; the game a combination is played as (the lotto
 * ticket type, also shown on the talon and the ticket) is named by its number of balls: G2 ... G5.
 */
public final class GreekTomboUtils {

    /**
     * MAX_BALLS also limits the saved combinations that GreekTomboActivity offers.
     */
    public static final int MIN_BALLS = 2;
    public static final int MAX_BALLS = 5;

    private GreekTomboUtils() {
    }

    /**
     * The game of a combination of that many balls; none ("") below two balls, G5 above five.
     */
    public static String getTomboGame(int numberOfBalls) {
        if (numberOfBalls < MIN_BALLS) {
            return "";
        }
        // For example, 3 balls give "G3" and 8 balls give "G5".
        return "G" + Math.min(numberOfBalls, MAX_BALLS);
    }
}
