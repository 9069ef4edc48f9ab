/*
 * Names the two ticket kinds, sports betting and lotto, and exposes them as a Kotlin entries list.
 */
package com.cydedor.commonui.ui.ticketStatus.viewModel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TicketType2 {
    SPORTS_BETTING,
    LOTTO;

    private static final EnumEntries<TicketType2> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TicketType2> getEntries() {
        return ENTRIES;
    }
}
