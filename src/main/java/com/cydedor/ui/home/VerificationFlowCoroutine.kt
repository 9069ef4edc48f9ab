/*
 * Suspend block that hands the stored step to the account view model's verification-flow handler.
 * Data-class equality compares both the activity and the step.
 */
package com.cydedor.ui.home

import kotlinx.coroutines.CoroutineScope

data class VerificationFlowCoroutine(
    private val activity: HomeActivity,
    private val step: Int

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        with(activity.accountViewModelOf()) {
            handleVerificationFlow(step)
        }
    }
}
