/*
 * Lists five filter kinds in a fixed declaration order. getEntries exposes them as a Kotlin
 * EnumEntries list that is built once from values().
 */
package com.cydedor.commonui.ui.mybets.mainScreen.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MyBetsFilterType {
    BET_STATUS,
    TICKET_TYPE,
    DATE_RANGE,
    VIRTUAL_TYPE,
    CALENDAR_PICKER;

    /**
     * Built once when the class loads, so each getEntries call returns this same instance rather
     * than a fresh values() array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MyBetsFilterType> getEntries() {
        return $ENTRIES;
    }
}
