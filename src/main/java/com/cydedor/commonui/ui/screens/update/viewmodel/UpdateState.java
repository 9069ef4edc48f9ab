/*
 * Names the four states of an update flow, from ready to download through downloading and waiting
 * to install, plus an error state.
 */
package com.cydedor.commonui.ui.screens.update.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UpdateState {
    READY_TO_DOWNLOAD,
    DOWNLOADING,
    WAITING_INSTALL,
    ERROR;

    private static final EnumEntries<UpdateState> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UpdateState> getEntries() {
        return ENTRIES;
    }
}
