/*
 * Saves user credentials into the same repository type that the fetch and availability use cases
 * read from, and always reports success.
 */
package com.cydedor.data.usecase.usercredentials

import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usercredentials.UserCredentialsData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveUserCredentialsUseCase @Inject constructor(
	private val userCredentialsRepository: SingleResultRepository<Unit, UserCredentialsData>
) : ParameterizedUseCase<UserCredentialsData, Unit> {
	/**
	 * The outcome of storeData is never inspected: the result is success with Unit, and only an
	 * exception thrown by storeData would stop it from being returned.
	 */
	override suspend fun execute(params: UserCredentialsData): Result<Unit, UIError> {
		userCredentialsRepository.storeData(params)
		return Result.success(Unit)
	}
}
