/*
 * Two-value enum whose getEntries exposes SPECIAL and COMPLETE as a Kotlin EnumEntries list built
 * once from values().
 */
package com.cydedor.sportbet.ui.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HomeSection {
    SPECIAL,
    COMPLETE;

    @NotNull
    public static EnumEntries<HomeSection> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
