/*
 * The two limit regulation types and the string value each one carries.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LimitRegulationType {
    BETTING("BETTING"),
    /**
     * The value "OMEGA" differs from the constant name, so code that needs the value must call
     * getValue rather than name().
     */
    CASINO("OMEGA");

    private static final EnumEntries<LimitRegulationType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    LimitRegulationType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<LimitRegulationType> getEntries() {
        return ENTRIES;
    }
}
