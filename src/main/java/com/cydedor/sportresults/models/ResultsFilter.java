/*
 * Defines result filters, each with a title resource and an icon resource held as nullable
 * Integers. The only constant, FAVORITES, has a title but no icon. getEntries returns a Kotlin
 * EnumEntries list built once from values().
 */
package com.cydedor.sportresults.models;

import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ResultsFilter {
    FAVORITES(StringResources.favorites, null);

    private final Integer titleRes;
    private final Integer iconRes;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ResultsFilter(Integer titleRes, Integer iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    /**
     * Returns null for FAVORITES, so callers must allow for a missing icon.
     */
    public final Integer getIconRes() {
        return iconRes;
    }

    public final Integer getTitleRes() {
        return titleRes;
    }

    @NotNull
    public static EnumEntries<ResultsFilter> getEntries() {
        return $ENTRIES;
    }
}
