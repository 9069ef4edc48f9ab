/*
 * Choices offered on a streak: continue predicting, claim the prize or skip a day. Each constant
 * carries a title and a description string resource from StringResources, and these are read
 * through getTitleRes and getDescriptionRes. getEntries lists the constants in declaration order.
 */
package com.cydedor.freetoplay.ui.models;

import androidx.annotation.StringRes;

import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StreakAction {
    CONTINUE_STREAK(
            StringResources.continiue_predicting,
            StringResources.contoiniue_predicting_explanied
    ),
    CLAIM_PRIZE(
            StringResources.claim_freebet,
            StringResources.claim_freebet_explained
    ),
    SKIP(
            StringResources.skip_a_day,
            StringResources.skip_a_day_explained
    );

    private static final EnumEntries<StreakAction> entries = EnumEntriesKt.enumEntries(values());
    /**
     * String resource IDs set once in the constructor: the first constructor argument is the title
     * and the second is the description.
     */
    private final int titleRes;
    private final int descriptionRes;

    StreakAction(@StringRes int titleRes, @StringRes int descriptionRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    @NotNull
    public static EnumEntries<StreakAction> getEntries() {
        return entries;
    }
}
