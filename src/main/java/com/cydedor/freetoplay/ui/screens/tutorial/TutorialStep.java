/*
 * Ordered tutorial steps, first to third; declaration order fixes their ordinals at 0 to 2 and the
 * order returned by getEntries.
 */
package com.cydedor.freetoplay.ui.screens.tutorial;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TutorialStep {
    FIRST_STEP,
    SECOND_STEP,
    THIRD_STEP,
    ;

    private static final EnumEntries<TutorialStep> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TutorialStep> getEntries() {
        return entries;
    }
}
