/*
 * Deposit-limit periods, each mapped to a label string resource, a fixed period name and a limit
 * string resource, with the constants exposed through a cached Kotlin EnumEntries list.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit;

import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DepositLimitPeriod {
    DAILY(StringResources.daily_period, "DAILY", StringResources.daily_period_deposit_limit),
    WEEKLY(StringResources.weekly_period, "WEEKLY", StringResources.weekly_period_deposit_limit),
    MONTHLY(StringResources.monthly_period, "MONTHLY", StringResources.monthly_period_deposit_limit);

    /**
     * Built once when the class initialises; values() copies its array on every call, so caching
     * the list spares that copy on each getEntries call.
     */
    private static final EnumEntries<DepositLimitPeriod> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int labelRes;
    /**
     * For every constant as written, this equals name(), but it is a separate literal, so renaming
     * a constant leaves this value unchanged.
     */
    private final String periodName;
    private final int limitRes;

    DepositLimitPeriod(int labelRes, String periodName, int limitRes) {
        this.labelRes = labelRes;
        this.periodName = periodName;
        this.limitRes = limitRes;
    }

    public final int getLimitRes() {
        return limitRes;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    public final String getPeriodName() {
        return periodName;
    }

    @NotNull
    public static EnumEntries<DepositLimitPeriod> getEntries() {
        return ENTRIES;
    }
}
