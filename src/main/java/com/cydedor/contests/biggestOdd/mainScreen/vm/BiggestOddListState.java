/*
 * States the biggest odd list can be in. getEntries exposes the constants in declaration order
 * through a list built once from values().
 */
package com.cydedor.contests.biggestOdd.mainScreen.vm;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum BiggestOddListState {
    EMPTY_LIST,
    NOT_QUALIFIED,
    QUALIFIED,
    NOT_LOGGED_IN;

    @NotNull
    public static EnumEntries<BiggestOddListState> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
