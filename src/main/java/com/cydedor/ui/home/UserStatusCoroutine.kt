/*
 * Wraps the home view model's user-status request as a suspend function of a coroutine scope, so
 * it can be launched as a coroutine block.
 */
package com.cydedor.ui.home

import kotlinx.coroutines.CoroutineScope

data class UserStatusCoroutine(
    private val activity: HomeActivity

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        activity.homeViewModelOf().getUserStatus()
    }
}
