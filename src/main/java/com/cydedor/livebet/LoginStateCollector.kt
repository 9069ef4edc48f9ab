package com.cydedor.livebet

import com.cydedor.data.repository.user.UserData
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Reacts on login state changes: stores whether a user with a non-blank token is
 * logged in and the user's id into the view model's mutable state flows.
 */
class LoginStateCollector(private val model: LiveBetViewModel) : FlowCollector<Result<UserData, *>> {
    override suspend fun emit(value: Result<UserData, *>) {
        // The && short-circuits, so user data is only read for a successful result. A blank token
        // counts as logged out.
        model._isLoggedIn.update { value.isSuccess && !value.data.jwt.isBlank() }
        // A failed result resets the user id to null.
        model._userId.update { if (value.isSuccess) value.data.userId else null }
    }
}
