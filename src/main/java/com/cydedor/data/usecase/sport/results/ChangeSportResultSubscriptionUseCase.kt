/*
 * Sends a changed sport-results subscription to the socket repository after filling in the
 * identity fields. The caller's params are copied with sessionId set to a freshly generated user
 * ID and lcMemberId set from the current user, so any values the caller put in those two fields
 * are replaced.
 */
package com.cydedor.data.usecase.sport.results

import com.cydedor.data.repository.sport.common.IGenerateUserIdRepository
import com.cydedor.data.repository.sport.results.ISportResultsSocketRepository
import com.cydedor.data.usecase.ParameterizedActionUseCase
import com.cydedor.data.usecase.sport.results.model.SportResultsSocketParams
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChangeSportResultSubscriptionUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val generateUserIdRepository: IGenerateUserIdRepository,
    private val sportRepository: ISportResultsSocketRepository
) : ParameterizedActionUseCase<SportResultsSocketParams> {

    override suspend fun execute(params: SportResultsSocketParams) {
        // A failed user lookup gives null here, so the change is still sent, with lcMemberId null
        // rather than being aborted.
        val user = getUserDataUseCase.execute().takeIf { it.isSuccess }?.data
        val userId = generateUserIdRepository.generateUserId().data

        sportRepository.changeSubscription(
            params.copy(
                sessionId = userId,
                lcMemberId = user?.lcMemberId?.toString()
            )
        )
    }
}
