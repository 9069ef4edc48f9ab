package com.cydedor.commonui.ui.screens.account.login

/**
 * Steps of the self-exclusion panel shown to an excluded user at login: hidden, the start choice,
 * the extend or reduce form, and the outcome.
 */
enum class PanelState {
    INVISIBLE,
    START,
    EXTEND,
    REDUCE,
    /**
     * SUCCESS and ERROR are outcome steps shared by the extend and reduce forms.
     */
    SUCCESS,
    ERROR
}
