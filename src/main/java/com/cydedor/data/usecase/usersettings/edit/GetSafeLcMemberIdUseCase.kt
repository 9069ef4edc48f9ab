/*
 * Returns the current user's LC member id only when it is usable. The id is read from
 * GetUserDataUseCase's data, and a null or -1 id becomes a MISSING_LC_MEMBER_ID data-source error
 * instead of a success. User lookup failures pass through unchanged.
 */
package com.cydedor.data.usecase.usersettings.edit

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSafeLcMemberIdUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase
) : ParameterlessUseCase<Long> {

    override suspend fun execute(): Result<Long, UIError> {
        val result = getUserDataUseCase.execute()
        return when {
            result.isSuccess -> {
                // lcMemberId is nullable. Any value other than null and -1 is returned as valid,
                // including 0 and other negative numbers.
                val id = result.data.lcMemberId

                // -1 is treated the same as a missing id
                if (id == null || id == -1L) {
                    Result.error(
                        UIError.DataSourceError(DataErrorType.MISSING_LC_MEMBER_ID)
                    )
                } else {
                    Result.success(id)
                }
            }
            else -> Result.error(result.error)
        }
    }
}
