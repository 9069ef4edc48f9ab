/*
 * Stores a username and password by passing both fields straight to CredentialStorage, without
 * going through the credentials repository that the other save use case writes to.
 */
package com.cydedor.data.usecase.usercredentials

import com.cydedor.data.repository.usercredentials.UserCredentialsData
import com.cydedor.data.support.CredentialStorage
import com.cydedor.data.usecase.ParameterizedActionUseCase
import javax.inject.Inject

class SaveUserCredentialsLegacyUseCase @Inject constructor(
	private val credentialsStorage: CredentialStorage
) :
	ParameterizedActionUseCase<UserCredentialsData> {

	/**
	 * Any value storeCredentials returns is discarded, and the caller gets nothing back to check.
	 */
	override suspend fun execute(params: UserCredentialsData) {
		credentialsStorage.storeCredentials(
			params.username,
			params.password
		)
	}
}
