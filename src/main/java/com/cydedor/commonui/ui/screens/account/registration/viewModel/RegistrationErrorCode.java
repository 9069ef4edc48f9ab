/*
 * Maps registration outcomes to the string code each one carries, which getCode returns. The codes
 * cover success, failure and specific validation problems such as taken usernames, invalid phone
 * numbers or invalid identity numbers. Most constants have a code equal to their name, but the
 * _RESPONSE ones do not. getEntries returns all constants in declaration order.
 */
package com.cydedor.commonui.ui.screens.account.registration.viewModel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RegistrationErrorCode {
    INVALID_PHONE_NUMBER_FORMAT("INVALID_PHONE_NUMBER_FORMAT"),
    INVALID_PHONE_NUMBER("INVALID_PHONE_NUMBER"),
    PHONE_NUMBER_ALREADY_EXIST("PHONE_NUMBER_ALREADY_EXIST"),
    PHONE_NUMBER_NOT_UNIQUE("PHONE_NUMBER_NOT_UNIQUE"),
    BAD_CAPTCHA("BAD_CAPTCHA"),
    EMAIL_TAKEN("EMAIL_TAKEN"),
    /**
     * OK_RESPONSE carries "OK", the same code as OK. Likewise, USERNAME_TAKEN_RESPONSE shares its
     * code with USERNAME_TAKEN, and EMAIL_TAKEN_RESPONSE shares its code with EMAIL_TAKEN. Turning
     * a code string back into a constant therefore cannot tell the two members of each pair apart.
     */
    OK_RESPONSE("OK"),
    USERNAME_TAKEN_RESPONSE("USERNAME_TAKEN"),
    PERSONAL_NAME_INVALID_RESPONSE("PERSONAL_NAME_INVALID"),
    USERNAME_TAKEN("USERNAME_TAKEN"),
    EMAIL_TAKEN_RESPONSE("EMAIL_TAKEN"),
    PASSWORD_USERNAME_MATCH_RESPONSE("PASSWORD_USERNAME_MATCH"),
    INVALID_AGE_RESPONSE("INVALID_AGE"),
    USERNAME_INVALID_RESPONSE("USERNAME_INVALID"),
    OIB_NOT_VALID("OIB_NOT_VALID"),
    OIB_EXISTS("OIB_EXISTS"),
    POLITICAL_INFO_NOT_PROVIDED("POLITICAL_INFO_NOT_PROVIDED"),
    PHONE_NUMBER_EXISTS("PHONE_NUMBER_EXISTS"),
    OK("OK"),
    FAILED("FAILED"),
    LOYALTY_CLUB_DATA_WRONG("LOYALTY_CLUB_DATA_WRONG"),
    LOYALTY_CARD_EXISTS("LOYALTY_CARD_EXISTS"),
    IDENTITY_NUMBER_EXISTS("IDENTITY_NUMBER_EXISTS"),
    IDENTITY_NUMBER_VALIDATION("IDENTITY_NUMBER_VALIDATION"),
    BANK_ACCOUNT_NOT_VALID("BANK_ACCOUNT_NOT_VALID"),
    OMEGA_GAMING_NOT_AVAILABLE("OMEGA_GAMING_NOT_AVAILABLE"),
    COUNTRY_NOT_EXISTS("COUNTRY_NOT_EXISTS"),
    IDENTITY_NUMBER_AGE_NOT_VALID("IDENTITY_NUMBER_AGE_NOT_VALID"),
    PERSONAL_NUMBER_DATE_INVALID("PERSONAL_NUMBER_DATE_INVALID");
    
    private static final EnumEntries<RegistrationErrorCode> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;

    RegistrationErrorCode(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    @NotNull
    public static EnumEntries<RegistrationErrorCode> getEntries() {
        return ENTRIES;
    }
}
