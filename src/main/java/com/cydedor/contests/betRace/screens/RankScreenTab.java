/*
 * Tabs of the rank screen, each carrying the string resource id that getTitleResId returns as its
 * title.
 */
package com.cydedor.contests.betRace.screens;

import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RankScreenTab {

    RANK_LIST(StringResources.rank_list),
    MY_INFO(StringResources.my_rank),
    RULES(StringResources.info);

    private final int titleRes;

    @NotNull
    public static EnumEntries<RankScreenTab> getEntries() {
        return ENTRIES;
    }

    /**
     * Built from values() during class initialization, after the constants exist. getEntries hands
     * out this one list in declaration order: RANK_LIST, MY_INFO, RULES.
     */
    private static final EnumEntries<RankScreenTab> ENTRIES = EnumEntriesKt.enumEntries(values());

    RankScreenTab(int titleRes) {
        this.titleRes = titleRes;
    }

    public final int getTitleResId() {
        return titleRes;
    }

}
