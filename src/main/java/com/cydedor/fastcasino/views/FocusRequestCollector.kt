/*
 * Adapts a FocusRequester as a Boolean flow collector: each emitted true requests focus, and each
 * false does nothing.
 */
package com.cydedor.fastcasino.views

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.flow.FlowCollector

internal class FocusRequestCollector(
    private val requester: FocusRequester,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        requestFocusIf(value)
    }

    suspend fun requestFocusIf(requestFocus: Boolean) {
        if (requestFocus) {
            requester.requestFocus()
        }
    }
}
