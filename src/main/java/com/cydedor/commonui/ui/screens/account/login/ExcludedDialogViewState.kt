/*
 * Immutable dialog state; it starts INVISIBLE, with empty end text and no restore button.
 */
package com.cydedor.commonui.ui.screens.account.login

data class ExcludedDialogViewState(
    val step: PanelState = PanelState.INVISIBLE,
    val excludedUntil: String = "",
    val diff: Long = 0L,
    val showRestoreAccountButton: Boolean = false
)
