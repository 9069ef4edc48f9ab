/*
 * Loads the signed-in user, fetches all bonuses for that user's id and session token, and returns
 * the first one whose playableBonusType is "GROSS". Errors from either step pass through
 * unchanged.
 */
package com.cydedor.data.usecase.bonus.hmb

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.bonus.IBonusRepository
import com.cydedor.data.repository.bonus.all.AllBonusesQuery
import com.cydedor.data.repository.bonus.all.BonusData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject

class GetHMBUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val bonusesRepository: IBonusRepository
) : ParameterlessUseCase<BonusData?> {

    override suspend fun execute(): Result<BonusData?, UIError> {
        val userResult = getUserDataUseCase.execute()

        // Returning early here means the repository is only queried once a user id and session
        // token exist.
        if (!userResult.isSuccess) {
            return Result.error(userResult.error)
        }

        val params = AllBonusesQuery(
            userResult.data.userId,
            userResult.data.sessionToken
        )
        val bonusesResult = bonusesRepository.getAllBonuses(params)
        // A success can carry null: with bonuses [type "NET", type "GROSS"] it returns the second,
        // but with an empty list or no "GROSS" entry it returns Result.success(null), so callers
        // must handle null separately from errors.
        return if (bonusesResult.isSuccess) {
            // The HMB bonus is the one whose playable type is "GROSS"
            val hmb = bonusesResult.data.firstOrNull { it.playableBonusType == "GROSS" }
            Result.success(hmb)
        } else {
            Result.error(bonusesResult.error)
        }
    }
}
