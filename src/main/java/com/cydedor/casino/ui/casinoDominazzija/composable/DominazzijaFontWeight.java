/*
 * Three font weights, exposed through getEntries as a Kotlin EnumEntries list built once from
 * values() when the enum class initialises.
 */
package com.cydedor.casino.ui.casinoDominazzija.composable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/** Font weights available to the Dominazzija text. */
enum DominazzijaFontWeight {
    REGULAR,
    SEMIBOLD,
    BOLD;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DominazzijaFontWeight> getEntries() {
        return ENTRIES;
    }
}
