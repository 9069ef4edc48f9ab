/*
 * Support menu entries, each pairing a drawable icon resource with a title string resource;
 * getEntries returns the constants in declaration order from a list built once when the class
 * initialises.
 */
package com.cydedor.commonui.ui.screens.account.support.screens;

import com.cydedor.commonui.DrawableResources;
import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Reordering these constants changes both their ordinals and the order that getEntries returns.
 */
public enum SupportScreen {
    HELP(DrawableResources.ic_help, StringResources.help),
    SCAN_BET_QR_CODE(DrawableResources.ic_scan, StringResources.scan_bet_list),
    GAME_RULES(DrawableResources.ic_rules, StringResources.game_rules),
    REPORT_PROBLEM(DrawableResources.ic_message, StringResources.report_a_problem),
    CURRENT_VERSION(DrawableResources.ic_new_version, StringResources.current_version_title);

    private static final EnumEntries<SupportScreen> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int iconRes;
    private final int titleRes;

    SupportScreen(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    @NotNull
    public static EnumEntries<SupportScreen> getEntries() {
        return ENTRIES;
    }
}
