/*
 * Enumerates the kinds of input a registration step can hold. These range from credentials and
 * personal data to confirmations, identity documents and banking details.
 */
package com.cydedor.commonui.ui.screens.account.registration.steps;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RegistrationFieldType {
    USERNAME,
    EMAIL,
    PHONE_NUMBER,
    PASSWORD,
    PASSWORD_REPEAT,
    FIRST_NAME,
    LAST_NAME,
    PROMO_CODE,
    BIRTH_DATE,
    PROMO_EMAIL_CONFIRMATION,
    TERMS_CONDITION_CONFIRMATION,
    OVER_18_CONFIRMATION,
    NOT_ROBOT_CONFIRMATION,
    ADDRESS,
    MUNICIPALITY,
    COUNTRY,
    JMBG,
    DOCUMENT_ID_NUMBER,
    SECRET_QUESTION,
    CUSTOM_SECRET_QUESTION,
    SECRET_QUESTION_ANSWER,
    CITIZENSHIP,
    ISSUER_COUNTRY,
    ISSUER_NAME,
    ID_TYPE,
    IBAN,
    BANK_NAME,
    POLITICAL_ENGAGED,
    OIB,
    CITY,
    COUNTRY_DROPDOWN;
    
    /**
     * The list is built from values(), so both the list and each ordinal follow declaration order.
     * Inserting a constant mid-list shifts the ordinals of every constant after it.
     */
    private static final EnumEntries<RegistrationFieldType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RegistrationFieldType> getEntries() {
        return ENTRIES;
    }
}
