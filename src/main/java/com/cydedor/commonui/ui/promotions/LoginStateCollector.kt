/*
 * Writes each emitted session result into the view model's state, setting isUserLoggedIn to
 * whether that result is a success.
 */
package com.cydedor.commonui.ui.promotions

import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LoginStateCollector(
    private val model: PromotionsViewModel
) : FlowCollector<Result<*, *>> {
    override suspend fun emit(value: Result<*, *>) {
        applyResult(value)
    }

    private fun applyResult(result: Result<*, *>) {
        // Needs the internal _promotionsViewState, which is why that field is not private.
        model._promotionsViewState.update { it.copy(isUserLoggedIn = result.isSuccess()) }
    }
}
