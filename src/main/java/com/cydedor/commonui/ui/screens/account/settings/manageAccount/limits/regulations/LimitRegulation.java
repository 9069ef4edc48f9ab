/*
 * The two limit regulations, each carrying a string key and four string resource ids for the
 * setting title, description, current-limit text and dialog title, exposed through a cached Kotlin
 * EnumEntries list.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations;

import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LimitRegulation {
    /**
     * The four ints after the key are positional, so swapping two resource ids still compiles but
     * shows the wrong text; the order is setting title, description, current limit, dialog title.
     */
    SPEND("SPEND", StringResources.setting_spend_limit, StringResources.limit_regulation_spend_description,
            StringResources.current_spend_limit, StringResources.spend_limit_dialog_title),
    BET("BET", StringResources.setting_bet_limit, StringResources.limit_regulation_bet_description,
            StringResources.current_bet_limit, StringResources.stake_limit_dialog_title);

    /**
     * Holds the constants in declaration order, SPEND then BET, and is created once, so getEntries
     * returns the same instance on every call.
     */
    private static final EnumEntries<LimitRegulation> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;
    private final int settingTitleRes;
    private final int descriptionRes;
    private final int currentLimitRes;
    private final int dialogTitleRes;

    LimitRegulation(String key, int settingTitleRes, int descriptionRes, int currentLimitRes, int dialogTitleRes) {
        this.key = key;
        this.settingTitleRes = settingTitleRes;
        this.descriptionRes = descriptionRes;
        this.currentLimitRes = currentLimitRes;
        this.dialogTitleRes = dialogTitleRes;
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    public final int getDialogTitleRes() {
        return dialogTitleRes;
    }

    public final String getKey() {
        return key;
    }

    public final int getSettingTitleRes() {
        return settingTitleRes;
    }

    public final int getCurrentLimitRes() {
        return currentLimitRes;
    }

    @NotNull
    public static EnumEntries<LimitRegulation> getEntries() {
        return ENTRIES;
    }
}
