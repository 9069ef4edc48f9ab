/*
 * Answers whether the club is activated, based on whether the cached user data has an lc member
 * id. A failed fetch becomes success(false), so callers never see an error from this use case.
 */
package com.cydedor.data.usecase.user

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsClubActivatedUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase
) : ParameterlessUseCase<Boolean> {

    override suspend fun execute(): Result<Boolean, UIError> =
        getUserDataUseCase.execute().run {
            if (!isSuccess) return Result.success(false)

            // Only null counts as not activated. An lcMemberId of -1 gives true here, while
            // GetSafeLcMemberIdUseCase rejects it.
            Result.success(data.lcMemberId.let { it != null })
        }
}
