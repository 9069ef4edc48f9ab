/*
 * Finds the user's NET free bet bonus. User data supplies the user id and session token for an
 * AllBonusesQuery, the repository returns every bonus, and map reduces that list to the first NET
 * entry.
 */
package com.cydedor.data.usecase.bonus

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.bonus.IBonusRepository
import com.cydedor.data.repository.bonus.all.AllBonusesQuery
import com.cydedor.data.repository.bonus.all.BonusData
import com.cydedor.data.service.Result
import com.cydedor.data.service.flatMap
import com.cydedor.data.service.map
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject

class GetFreeBetBonusUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val bonusesRepository: IBonusRepository
) : ParameterlessUseCase<BonusData?> {

    /**
     * The value is nullable because a load that succeeds may hold no NET bonus, so null means none
     * was found and not that the call failed.
     */
    override suspend fun execute(): Result<BonusData?, UIError> =
        getUserDataUseCase.execute().flatMap { userData ->
            val query = AllBonusesQuery(userData.userId, userData.sessionToken)
            bonusesRepository.getAllBonuses(query).map { bonuses ->
                // the first bonus played on net amount, or null if there is none
                bonuses.firstOrNull { it.playableBonusType == NET_CONST }
            }
        }

    companion object {
        private const val GROSS_CONST = "GROSS"
        /**
         * Matched by exact string equality, so a value with different casing such as "net" does
         * not count.
         */
        private const val NET_CONST = "NET"
    }
}
