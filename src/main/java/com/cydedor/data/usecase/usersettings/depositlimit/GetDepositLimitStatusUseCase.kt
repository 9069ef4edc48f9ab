/*
 * Looks up the current user's deposit limit status in two steps. It first loads user data, then
 * builds status parameters from that user's id and session token and asks the settings repository.
 * The user lookup must succeed before any repository call is made.
 */
package com.cydedor.data.usecase.usersettings.depositlimit

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitData
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitStatusParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetDepositLimitStatusUseCase @Inject constructor(
	val userDataUseCase: GetUserDataUseCase,
	val userSettingsRepository: UserSettingsRepositoryInterface
) : ParameterlessUseCase<DepositLimitData> {
	override suspend fun execute(): Result<DepositLimitData, UIError> {
		val user = userDataUseCase.execute()
		// A failed user lookup is returned with its error, so the repository is never queried
		// without a user id and token.
		if (!user.isSuccess) return Result.error(user.error)
		
		val params = DepositLimitStatusParams(
			user.data.userId,
			user.data.sessionToken
		)
		// The repository's result, success or error, is passed back unchanged.
		return userSettingsRepository.getDepositLimitStatus(params)
	}
}
