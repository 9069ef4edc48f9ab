package com.cydedor.data.usecase.bonus.code

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.bonus.IBonusRepository
import com.cydedor.data.repository.bonus.code.TriggerBonusCodeData
import com.cydedor.data.service.Result
import com.cydedor.data.service.getOrNull
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TriggerBonusCodeUseCase @Inject constructor(
    private val bonusesRepository: IBonusRepository,
    private val getUserDataUseCase: GetUserDataUseCase
) : ParameterizedUseCase<TriggerBonusCodeParams, TriggerBonusCodeData> {

    override suspend fun execute(params: TriggerBonusCodeParams): Result<TriggerBonusCodeData, UIError> {
        //get data
        val userResult = getUserDataUseCase.execute()

        // The id is read before isSuccess is checked, so a failed lookup gives a null id.
        val lcMemberId = userResult.getOrNull()?.lcMemberId

        // A null, zero or negative id stops here: a failed lookup returns its own error, a
        // successful one MISSING_LC_MEMBER_ID.
        if (lcMemberId == null || lcMemberId < 1) return Result.error(
            if (userResult.isSuccess) UIError.DataSourceError(DataErrorType.MISSING_LC_MEMBER_ID) else userResult.error
        )

        if (userResult.isSuccess) {
            val query = params.toTriggerBonusCodeQuery(lcMemberId)
            val result = bonusesRepository.triggerBonusCode(query)
            // The repository result is rewrapped with the same data or error, so the outcome is
            // unchanged.
            return if (result.isSuccess)
                Result.success(result.data)
            else
                Result.error(result.error)
        } else
            return Result.error(userResult.error)
    }
}
