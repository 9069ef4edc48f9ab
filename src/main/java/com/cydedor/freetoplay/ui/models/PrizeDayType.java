/*
 * Kinds of prize day: regular, no cashout and last. getEntries returns the constants as a Kotlin
 * EnumEntries list, built once from values().
 */
package com.cydedor.freetoplay.ui.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PrizeDayType {
    REGULAR_PRIZE_DAY,
    NO_CASHOUT_PRIZE_DAY,
    LAST_PRIZE_DAY,
    ;

    private static final EnumEntries<PrizeDayType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PrizeDayType> getEntries() {
        return entries;
    }
}
