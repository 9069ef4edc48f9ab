/*
 * Lists the two tabs of the statistics and results screen, each with a title string resource id
 * and an order value, and exposes them as a Kotlin EnumEntries list built from values().
 */
package com.cydedor.lucky6.ui.screens.statisticsandresults;

import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StatisticsTab {
    /**
     * Both tabs carry order 0, so order does not tell them apart; the entries list follows
     * declaration order.
     */
    STATISTIC(StringResources.statistics, 0), RESULTS(StringResources.results, 0);

    private static final EnumEntries<StatisticsTab> entries = EnumEntriesKt.enumEntries(values());

    private final int titleRes;
    private int order;

    StatisticsTab(int titleRes, int order) {
        this.titleRes = titleRes;
        this.order = order;
    }

    public int getOrder() {
        return order;
    }

    public int getTitleRes() {
        return titleRes;
    }

    @NotNull
    public static EnumEntries<StatisticsTab> getEntries() {
        return entries;
    }
}
