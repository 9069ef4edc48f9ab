/*
 * Self-exclusion period choices, each with a label resource and a duration, both served through
 * the ExclusionOptionInterface getters getText and getDurationMillis.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude;

import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SelfExcludePeriod implements ExclusionOptionInterface {
    ONE_DAY(StringResources.suspend_account_24_hour, 86400000L),
    TWO_DAYS(StringResources.suspend_account_2_days, 172800000L),
    SEVEN_DAYS(StringResources.suspend_account_7_days, 604800000L),
    /**
     * The durations are multiples of one day, 86400000 ms; this one is 30 × 86400000 = 2592000000,
     * which is thirty days and exceeds Integer.MAX_VALUE, so it needs the long type and the L
     * suffix.
     */
    ONE_MONTH(StringResources.suspend_account_one_months, 2592000000L),
    THREE_MONTHS(StringResources.suspend_account_3_months, 7776000000L),
    /**
     * This constant and the three after it all have duration 0, so getDurationMillis alone cannot
     * tell them apart; only the constant itself distinguishes them.
     */
    INDEFINITELY(StringResources.suspend_account_indefinitely, 0L),
    CUSTOM_DATE(StringResources.custom_date, 0L),
    FREE_CHOICE(StringResources.suspend_account_free_choice, 0L),
    PERMANENT(StringResources.suspend_account_premanently, 0L);

    private static final EnumEntries<SelfExcludePeriod> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int textRes;
    // Exclusion length in milliseconds; 0 where the period has no fixed length
    private final long durationMillis;

    SelfExcludePeriod(int textRes, long durationMillis) {
        this.textRes = textRes;
        this.durationMillis = durationMillis;
    }

    @Override
    public long getDurationMillis() {
        return durationMillis;
    }

    @Override
    public int getText() {
        return textRes;
    }

    @NotNull
    public static EnumEntries<SelfExcludePeriod> getEntries() {
        return ENTRIES;
    }
}
