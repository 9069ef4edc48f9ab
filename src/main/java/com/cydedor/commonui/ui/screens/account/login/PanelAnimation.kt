package com.cydedor.commonui.ui.screens.account.login

/**
 * The two changes an excluded user can pick on the start step of the exclusion panel.
 */
enum class PanelAnimation {
    /**
     * Same names as the EXTEND and REDUCE constants of PanelState.
     */
    EXTEND,
    REDUCE
}
