/*
 * Gives back the user's lc member id, or an error, using the cached user data from
 * GetUserDataUseCase. A failed fetch keeps its original error. A null id and an id of -1 both
 * become MISSING_LC_MEMBER_ID.
 */
package com.cydedor.data.usecase.user

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSafeLcMemberIdUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase
): ParameterlessUseCase<Long> {

    override suspend fun execute(): Result<Long, UIError> =
        getUserDataUseCase.execute().run {
            if (!isSuccess) return Result.error(error)

            // Only a non-null id other than -1 leaves early as success. Null skips the let block,
            // and -1 falls through past it.
            data.lcMemberId?.let { lcId ->
                if (lcId != -1L) return Result.success(lcId)
            }

            return Result.error(UIError.DataSourceError(errorType = DataErrorType.MISSING_LC_MEMBER_ID))
        }
}
