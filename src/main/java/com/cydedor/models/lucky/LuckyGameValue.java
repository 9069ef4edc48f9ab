package com.cydedor.models.lucky;

/**
 * The pick made in a Lucky 6 game: drawn numbers, a color, or one side of a less/more or even/odd
 * game (LESS and EVEN are the first subgame, MORE and ODD the second).
 */
public enum LuckyGameValue {
    /**
     * Reordering the constants changes ordinal() and compareTo results.
     */
    NUMBER,
    COLOR,
    LESS,
    MORE,
    EVEN,
    ODD
}
