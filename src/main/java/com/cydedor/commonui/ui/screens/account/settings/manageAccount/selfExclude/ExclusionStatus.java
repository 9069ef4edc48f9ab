/*
 * Self-exclusion status outcomes, each paired with one string resource id that getStatusRes
 * returns; getEntries gives the constants in declaration order from a list built once.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude;

import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ExclusionStatus {
    PLAYER_NOT_REGISTERED(StringResources.exclusion_status_player_not_registered_in_system),
    SHORT_EXCLUSION(StringResources.exclusion_status_exclusion_shorter_that_year),
    TOO_SOON_TO_CANCEL(StringResources.exclusion_status_too_soon_to_cancel),
    /**
     * Each constant takes exactly one resource id, because the constructor has a single int
     * parameter and the field is final.
     */
    CANT_CANCEL_UNTIL(StringResources.exclusion_status_cant_cancel_until);

    private static final EnumEntries<ExclusionStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int statusRes;

    ExclusionStatus(int statusRes) {
        this.statusRes = statusRes;
    }

    public final int getStatusRes() {
        return statusRes;
    }

    @NotNull
    public static EnumEntries<ExclusionStatus> getEntries() {
        return ENTRIES;
    }
}
