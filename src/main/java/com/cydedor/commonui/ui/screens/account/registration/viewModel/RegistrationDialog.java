/*
 * Names the two dialogs registration can show: one for changing the phone number and one for SMS
 * verification. getEntries returns a list built once.
 */
package com.cydedor.commonui.ui.screens.account.registration.viewModel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RegistrationDialog {
    CHANGE_PHONE_DIALOG,
    SMS_VERIFICATION_DIALOG;
    
    private static final EnumEntries<RegistrationDialog> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RegistrationDialog> getEntries() {
        return ENTRIES;
    }
}
