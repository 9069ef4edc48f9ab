package com.cydedor.commonui.ui.screens.account.login

/**
 * Steps of the phone activation dialog: entering a new number, entering the SMS code, done.
 */
enum class PhoneChangeStep {
    /**
     * Ordinals follow the dialog order: CHANGE_PHONE 0, ENTER_CODE 1, SUCCESS 2.
     */
    CHANGE_PHONE,
    ENTER_CODE,
    SUCCESS
}
