/*
 * Six verification states with no data attached; getEntries returns them in declaration order from
 * a list built once, and their ordinals follow that same order.
 */
package com.cydedor.commonui.ui.screens.account.verification.viewModel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VerificationState {
    INITIAL,
    INITIAL_BA,
    INITIAL_GER,
    VERIFY_AGAIN,
    MAX_ATTEMPTS_REACHED,
    PENDING_APPROVAL;

    private static final EnumEntries<VerificationState> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<VerificationState> getEntries() {
        return ENTRIES;
    }
}
