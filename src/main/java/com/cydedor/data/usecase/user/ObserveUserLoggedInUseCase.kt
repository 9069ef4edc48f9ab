/*
 * Turns the session token stream into a logged-in flag: a token counts only when its result
 * succeeded and its text is not blank.
 */
package com.cydedor.data.usecase.user

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessFlowUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.data.utility.toResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObserveUserLoggedInUseCase @Inject constructor(private val observeSessionTokenUseCase: ObserveSessionTokenUseCase) :
    ParameterlessFlowUseCase<Boolean> {
    override suspend fun execute(): Flow<Result<Boolean, UIError>> {
        // Failed token results map to false instead of passing the error on. distinctUntilChanged
        // drops repeated flags, so collectors hear only when the state flips, and toResult then
        // wraps each value.
        return observeSessionTokenUseCase.execute().map {
            return@map (it.isSuccess && it.data.isNotBlank())
        }.distinctUntilChanged().toResult()
    }

}
