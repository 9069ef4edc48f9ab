/*
 * Streak events (reset, new cycle and maximum prize won), each carrying three string resources: a
 * label, a secondary label and a description. The constructor takes them in that order, and each
 * getter returns its value unchanged. getEntries gives the constants as a Kotlin EnumEntries list
 * built once from values().
 */
package com.cydedor.freetoplay.ui.models;

import androidx.annotation.StringRes;

import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StreakEvent {
    STREAK_RESET(
            StringResources.streak_reset_label,
            StringResources.streak_reset_secondary_label,
            StringResources.streak_reset_description
    ),
    NEW_CYCLE(
            StringResources.new_cycle_label,
            StringResources.new_cycle_secondary_label,
            StringResources.new_cycle_description
    ),
    /**
     * Uses the congratulations string as its label and puts the maximum-streak text in the
     * secondary label.
     */
    MAX_PRIZE_WON(
            StringResources.congratulations,
            StringResources.maximum_streak_reached,
            StringResources.you_won_freebet_for_max_streak
    );

    private static final EnumEntries<StreakEvent> entries = EnumEntriesKt.enumEntries(values());
    private final int labelRes;
    private final int secondaryLabelRes;
    private final int descriptionRes;

    StreakEvent(@StringRes int labelRes, @StringRes int secondaryLabelRes, @StringRes int descriptionRes) {
        this.labelRes = labelRes;
        this.secondaryLabelRes = secondaryLabelRes;
        this.descriptionRes = descriptionRes;
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    public final int getSecondaryLabelRes() {
        return secondaryLabelRes;
    }

    @NotNull
    public static EnumEntries<StreakEvent> getEntries() {
        return entries;
    }
}
