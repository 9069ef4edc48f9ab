/*
 * Pairs an error flag, true by default, with an integer message.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount

data class InputError(
    val error: Boolean = true,
    val message: Int,
)
