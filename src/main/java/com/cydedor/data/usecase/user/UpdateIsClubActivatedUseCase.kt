/*
 * Reads the current user data, copies it with only the club-activated flag replaced, and hands the
 * copy to the save use case. A read failure returns the read's error. Otherwise the result is
 * always success(true), whatever the save returns.
 */
package com.cydedor.data.usecase.user

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.params.IsClubActivatedParams
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateIsClubActivatedUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val saveUserDataUseCase: SaveUserDataUseCase
) : ParameterizedUseCase<IsClubActivatedParams, Boolean> {

    override suspend fun execute(params: IsClubActivatedParams): Result<Boolean, UIError> {
        val userDataResult = getUserDataUseCase.execute()
        if (!userDataResult.isSuccess) {
            return Result.error(userDataResult.error)
        }
        // The copy keeps every other field exactly as it was read.
        val updatedUserDto = userDataResult.data.copy(
            isClubActivated = params.isClubActivated
        )
        // the save result is intentionally ignored
        saveUserDataUseCase.execute(updatedUserDto)
        return Result.success(true)
    }
}
