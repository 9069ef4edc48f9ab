/*
 * Maps each match result to a drawable: WON and LOST take their icons from FreeToPlayDrawables,
 * and UNSETTLED takes its icon from the shared DrawableResources. getEntries returns a Kotlin
 * EnumEntries list built once from values().
 */
package com.cydedor.freetoplay.ui.models;

import androidx.annotation.DrawableRes;

import com.cydedor.commonui.DrawableResources;
import com.cydedor.freetoplay.FreeToPlayDrawables;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MatchResult2 {
    @DrawableRes
    WON(FreeToPlayDrawables.ic_match_won),
    @DrawableRes
    LOST(FreeToPlayDrawables.ic_match_lost),
    @DrawableRes
    UNSETTLED(DrawableResources.ic_match_active);

    private static final EnumEntries<MatchResult2> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Drawable resource ID passed in by each constant and returned unchanged by getIconRes.
     */
    private final int iconRes;

    MatchResult2(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    @NotNull
    public static EnumEntries<MatchResult2> getEntries() {
        return entries;
    }
}
