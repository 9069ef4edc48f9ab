/*
 * Two ticket tabs, talon and active tickets, each carrying the string resource for its label.
 * getEntries yields them in declaration order, so TALON comes first at ordinal 0.
 */
package com.cydedor.greektombo.viewModel;

import androidx.annotation.StringRes;

import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TicketTab {
    TALON(StringResources.talon_label),
    ACTIVE_TICKETS(StringResources.active_tickets_label);

    private static final EnumEntries<TicketTab> entries = EnumEntriesKt.enumEntries(values());
    private final int labelRes;

    TicketTab(@StringRes int labelRes) {
        this.labelRes = labelRes;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    @NotNull
    public static EnumEntries<TicketTab> getEntries() {
        return entries;
    }
}
