/*
 * Sets a deposit limit for the current user. It loads user data, replaces the caller's user id and
 * session fields with that user's values, and sends the result to the settings repository.
 */
package com.cydedor.data.usecase.usersettings.depositlimit

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitData
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetDepositLimitUseCase @Inject constructor(
	val userDataUseCase: GetUserDataUseCase,
	val userSettingsRepository: UserSettingsRepositoryInterface
) : ParameterizedUseCase<DepositLimitParams, DepositLimitData> {
	override suspend fun execute(params: DepositLimitParams): Result<DepositLimitData, UIError> {
		val user = userDataUseCase.execute()
		// If the user lookup fails, its error is returned and no limit is set.
		if (!user.isSuccess) return Result.error(user.error)
		
		// copy keeps the caller's other limit fields but overwrites sessionId and userId, so
		// values passed in for those two are ignored; for example, any sessionId in params is
		// replaced by user.data.sessionToken.
		return userSettingsRepository.setDepositLimitStatus(
			params.copy(
				sessionId = user.data.sessionToken,
				userId = user.data.userId
			)
		)
	}
}
