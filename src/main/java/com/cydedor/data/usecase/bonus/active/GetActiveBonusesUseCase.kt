/*
 * Fetches the current user's active bonuses. It first loads the user's data, then puts that user's
 * lcMemberId into the request params and calls the bonus repository. A failed user lookup returns
 * its own error, and a missing lcMemberId returns an error built from MissingLcMemberId, so in
 * both cases the repository is never called.
 */
package com.cydedor.data.usecase.bonus.active

import com.cydedor.data.datasource.exception.MissingLcMemberId
import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.bonus.IBonusRepository
import com.cydedor.data.repository.bonus.active.ActiveBonusesData
import com.cydedor.data.repository.bonus.active.GetActiveBonusesParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetActiveBonusesUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getActiveBonusesRepository: IBonusRepository
) : ParameterizedUseCase<GetActiveBonusesParams, ActiveBonusesData> {

    override suspend fun execute(params: GetActiveBonusesParams): Result<ActiveBonusesData, UIError> {
        val userData = getUserDataUseCase.execute()

        if (!userData.isSuccess)
            return Result.error(userData.error)

        // The return inside run leaves execute itself, so a null id never reaches the repository.
        val lcMemberId = userData.data.lcMemberId ?: run {
            return Result.error(MissingLcMemberId("Missing Identifier").toUIError())
        }

        // copy keeps the caller's other params and replaces only lcMemberId, so any id the caller
        // supplied is overwritten.
        val requestParams = params.copy(lcMemberId = lcMemberId)

        // The repository's Result is passed back as is, errors included.
        return getActiveBonusesRepository.getActiveBonuses(requestParams)
    }
}
