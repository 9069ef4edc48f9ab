/*
 * Reports whether stored user credentials can be read, by fetching them from the credentials
 * repository and keeping only whether that fetch succeeded.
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
class AreUserCredentialsAvailableUseCase @Inject constructor(
	private val userCredentialsRepository: SingleResultRepository<Unit, UserCredentialsData>
) : ParameterlessUseCase<Boolean> {
	/**
	 * This always returns a success: a failed fetch becomes false rather than an error, so callers
	 * never see the repository's UIError here.
	 */
	override suspend fun execute(): Result<Boolean, UIError> =
		Result.success(userCredentialsRepository.fetchData(Unit).isSuccess)
}
