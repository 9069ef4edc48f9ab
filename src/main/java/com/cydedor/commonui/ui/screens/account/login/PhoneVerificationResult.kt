package com.cydedor.commonui.ui.screens.account.login

/**
 * SMS statuses the backend answers with when a verification code is sent or checked. Constants are
 * matched by name; every name except OK is also a key of getTranslation.
 */
enum class PhoneVerificationResult {
    /**
     * OK is the only constant with no translation key; renaming any constant breaks its name-based
     * match.
     */
    OK,
    WRONG_VERIFICATION_CODE,
    PHONE_NUMBER_ALREADY_SET,
    MESSAGE_SEND_FAILED,
    ACTIVATION_EXPIRED,
    MAX_VERIFICATION_ATTEMPTS_REACHED,
    MAX_NUMBER_OF_MESSAGES_SENT,
    INVALID_PHONE_NUMBER,
    USER_NOT_FOUND,
    INVALID_SESSION_ID
}
