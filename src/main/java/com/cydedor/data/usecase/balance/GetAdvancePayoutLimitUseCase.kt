/*
 * Looks up the advance payout limit for display. It loads the current user, takes that user's
 * lcMemberId and hands it to the balance repository, returning the repository's result unchanged.
 */
package com.cydedor.data.usecase.balance

import com.cydedor.data.datasource.exception.MissingLcMemberId
import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.balance.IUserBalanceRepository
import com.cydedor.data.repository.balance.advancepayoutlimit.AdvancePayoutLimitData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAdvancePayoutLimitUseCase @Inject constructor(
        private val getUserDataUseCase: GetUserDataUseCase,
        private val balanceRepository: IUserBalanceRepository,
) : ParameterlessUseCase<AdvancePayoutLimitData?> {
    override suspend fun execute(): Result<AdvancePayoutLimitData?, UIError> {
        val user = getUserDataUseCase.execute()
        // A failed user lookup is forwarded with its own error, so the repository is not reached.
        if (!user.isSuccess) {
            return Result.error(user.error)
        }

        // A user with no lcMemberId produces a MissingLcMemberId error converted to UIError
        // instead of a repository call.
        val idLcMember = user.data.lcMemberId
                ?: return Result.error(MissingLcMemberId("Missing Identifier").toUIError())

        return balanceRepository.getAdvancePayoutLimitForDisplay(idLcMember)
    }
}
