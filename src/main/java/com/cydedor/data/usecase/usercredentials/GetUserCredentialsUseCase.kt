/*
 * Returns the stored user credentials by fetching them from the credentials repository with a Unit
 * key.
 */
package com.cydedor.data.usecase.usercredentials

import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usercredentials.UserCredentialsData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserCredentialsUseCase @Inject constructor(
	private val userCredentialsRepository: SingleResultRepository<Unit, UserCredentialsData>
) : ParameterlessUseCase<UserCredentialsData> {
	/**
	 * The repository's result is passed through unchanged, so a failed fetch reaches the caller as
	 * its UIError, unlike the availability check, which folds a failure into false.
	 */
	override suspend fun execute(): Result<UserCredentialsData, UIError> =
		userCredentialsRepository.fetchData(Unit)
}
