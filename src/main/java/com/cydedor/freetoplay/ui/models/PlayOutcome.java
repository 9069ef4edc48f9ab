/*
 * Three play outcomes: played, cashout and joker used. getEntries exposes them as a Kotlin
 * EnumEntries list in declaration order.
 */
package com.cydedor.freetoplay.ui.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PlayOutcome {
    PLAYED,
    CASHOUT,
    JOKER_USED;

    private static final EnumEntries<PlayOutcome> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PlayOutcome> getEntries() {
        return entries;
    }
}
