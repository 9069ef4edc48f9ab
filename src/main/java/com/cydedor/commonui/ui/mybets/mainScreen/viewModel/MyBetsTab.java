/*
 * Lists three tabs in a fixed declaration order. getEntries returns one shared Kotlin EnumEntries
 * list, built once from values().
 */
package com.cydedor.commonui.ui.mybets.mainScreen.viewModel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MyBetsTab {
    REGULAR_TICKETS,
    SIMULATE,
    VIRTUALS_WEBVIEW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MyBetsTab> getEntries() {
        return $ENTRIES;
    }
}
