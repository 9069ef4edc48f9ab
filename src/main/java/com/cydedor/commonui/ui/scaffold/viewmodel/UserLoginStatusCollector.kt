/*
 * Flow collector that updates the login flag in the base ticket state from each login-status
 * result.
 */
package com.cydedor.commonui.ui.scaffold.viewmodel

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class UserLoginStatusCollector(
    private val model: BaseTicketViewModel
) : FlowCollector<Result<String, UIError>> {

    override suspend fun emit(value: Result<String, UIError>) {
        model._baseTicketState.update {
            // A successful result whose string is blank still counts as logged out.
            it.copy(isUserLoggedIn = value.isSuccess && !value.data.isBlank())
        }
    }
}
