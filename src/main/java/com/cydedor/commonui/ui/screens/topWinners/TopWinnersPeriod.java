/*
 * Lists the top-winners periods (weekly, monthly, yearly) and gives each a display label resource
 * and a short period string.
 */
package com.cydedor.commonui.ui.screens.topWinners;

import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TopWinnersPeriod {
    WEEKLY(StringResources.weekly, "week"),
    MONTHLY(StringResources.monthly, "month"),
    YEARLY(StringResources.yearly, "year");

    /**
     * Built once from values(), so it follows declaration order: WEEKLY, MONTHLY, YEARLY.
     */
    private static final EnumEntries<TopWinnersPeriod> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int labelRes;
    private final String periodName;

    TopWinnersPeriod(int labelRes, String periodName) {
        this.labelRes = labelRes;
        this.periodName = periodName;
    }

    /**
     * A string resource id from StringResources, to be resolved through a Context.
     */
    public final int getLabelRes() {
        return labelRes;
    }

    @NotNull
    public static EnumEntries<TopWinnersPeriod> getEntries() {
        return ENTRIES;
    }
}
