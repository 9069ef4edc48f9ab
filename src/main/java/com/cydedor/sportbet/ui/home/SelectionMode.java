/*
 * Enumerates three selection modes and exposes them in declaration order as a Kotlin EnumEntries
 * list built once at class initialisation.
 */
package com.cydedor.sportbet.ui.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SelectionMode {
    MULTI_SELECT,
    SINGLE_SELECT,
    MULTI_SINGLE_SPORT_SELECT;

    @NotNull
    public static EnumEntries<SelectionMode> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
