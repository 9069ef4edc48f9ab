/*
 * Names the two ways a registration flow can move between steps, NEXT or PREVIOUS. getEntries
 * returns a list built once from values().
 */
package com.cydedor.commonui.ui.screens.account.registration.steps;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RegistrationDirection {
    NEXT,
    PREVIOUS;
    
    private static final EnumEntries<RegistrationDirection> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RegistrationDirection> getEntries() {
        return ENTRIES;
    }
}
