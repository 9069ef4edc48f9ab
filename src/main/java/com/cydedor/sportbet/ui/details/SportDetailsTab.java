/*
 * Defines four tabs, each pairing a title string resource with an icon drawable and a
 * selected-state icon drawable. The values are fixed at construction and read through getters.
 * getEntries returns a Kotlin EnumEntries list, built once from values(), in declaration order.
 */
package com.cydedor.sportbet.ui.details;

import com.cydedor.commonui.DrawableResources;
import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SportDetailsTab {
    offer(StringResources.offer, DrawableResources.ic_live_odds, DrawableResources.ic_live_odds_selected),
    stats(StringResources.statistics, DrawableResources.ic_live_stats, DrawableResources.ic_live_stats_selected),
    table(StringResources.table, DrawableResources.ic_live_standings, DrawableResources.ic_live_standings_selected),
    mozzApp(StringResources.mozzap, DrawableResources.ic_sport_mozzapp_logo, DrawableResources.ic_sport_mozzapp_logo_selected),;

    private final int titleRes;
    private final int iconRes;
    private final int selectedIconRes;

    /**
     * The arguments are resource IDs in title, icon, selected-icon order; all three are int, so
     * swapping two still compiles.
     */
    SportDetailsTab(int titleRes, int iconRes, int selectedIconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getSelectedIconRes() {
        return selectedIconRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    @NotNull
    public static EnumEntries<SportDetailsTab> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built from values() during static initialisation, after all constants exist, so it holds all
     * four tabs in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
