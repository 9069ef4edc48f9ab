/*
 * Screen state: a busy flag and an activation flag, null until first set.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.realityCheck

data class RealityCheckViewState(
    val inProgress: Boolean = false,
    val isRealityCheckActive: Boolean? = null
)
