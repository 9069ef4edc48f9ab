/*
 * Fixes three periods, each pairing a DrawableResources icon value with a StringResources label
 * value, read through getIconRes and getLabelRes. getEntries hands out one list built at class
 * initialization, which yields WEEKLY, DAILY and RESULTS in declaration order.
 */
package com.cydedor.jackpotmillionaire.models;

import com.cydedor.commonui.DrawableResources;
import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum JackpotPeriod {
    WEEKLY(DrawableResources.ic_millionaire_weekly, StringResources.weekly_period),
    DAILY(DrawableResources.ic_millionaire_daily, StringResources.daily_period),
    RESULTS(DrawableResources.ic_millionaire_results, StringResources.results);

    /**
     * Enum constants are initialized before this field, so values() already holds all three here.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int iconRes;
    private final int labelRes;

    JackpotPeriod(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    @NotNull
    public static EnumEntries<JackpotPeriod> getEntries() {
        return ENTRIES;
    }
}
