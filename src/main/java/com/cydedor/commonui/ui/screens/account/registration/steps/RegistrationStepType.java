/*
 * Lists the registration steps. Each one implements RegistrationStep by returning an optional
 * title string resource id, and getEntries exposes the steps in declaration order.
 */
package com.cydedor.commonui.ui.screens.account.registration.steps;

import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RegistrationStepType implements RegistrationStep {
    BASIC(StringResources.basic_information),
    USER_DETAILS(StringResources.account_details),
    USER_ACCOUNT(StringResources.user_account),
    PERSONAL_DATA(StringResources.personal_data),
    OTHER_DETAILS(StringResources.other_details),
    /**
     * Shares the personal_data title with PERSONAL_DATA, so a title id alone does not identify the
     * step.
     */
    PERSONAL_DATA_GER(StringResources.personal_data),
    DOCUMENTS_GER(StringResources.documents),
    OTHER_GER(StringResources.other),
    /**
     * Has no title, so getTitleRes returns null here, and callers must handle a missing title.
     */
    KENYA_PERSONAL_DATA(null);
    
    private static final EnumEntries<RegistrationStepType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Integer titleRes;

    RegistrationStepType(Integer titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public Integer getTitleRes() {
        return this.titleRes;
    }

    @NotNull
    public static EnumEntries<RegistrationStepType> getEntries() {
        return ENTRIES;
    }
}
