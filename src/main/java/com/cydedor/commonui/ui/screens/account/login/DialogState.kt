package com.cydedor.commonui.ui.screens.account.login

/**
 * Source-of-property step after login: nothing, the info dialog, or the form itself.
 */
enum class DialogState {
    /**
     * Ordinals follow declaration order: NONE 0, INFO_DIALOG 1, SHOW_FORM 2.
     */
    NONE,
    INFO_DIALOG,
    SHOW_FORM
}
