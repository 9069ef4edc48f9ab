package com.cydedor.commonui.ui.screens.account.login

/**
 * Steps of the forgotten-password flow; a null step in the view state means the request form.
 */
enum class PasswordResetStep {
    /**
     * RESET_PASSWORD is the first non-null step, with ordinal 0.
     */
    RESET_PASSWORD,
    EMAIL_SENT,
    ENTER_NEW_PASSWORD,
    SUCCESS
}
