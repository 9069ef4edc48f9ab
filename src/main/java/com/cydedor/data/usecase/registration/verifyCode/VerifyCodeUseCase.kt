/*
 * Exposes registration code verification as a use case by passing the VerifyCodeParams straight to
 * the injected registration repository and returning its Result unchanged, so every success value
 * and UIError comes from the repository.
 */
package com.cydedor.data.usecase.registration.verifyCode

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.registration.IRegistrationRepository
import com.cydedor.data.repository.registration.data.VerifyCodeParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VerifyCodeUseCase @Inject constructor(
    private val repository: IRegistrationRepository
) : ParameterizedUseCase<VerifyCodeParams, String> {

    override suspend fun execute(params: VerifyCodeParams): Result<String, UIError> {
        return repository.verifyCode(params)
    }
}
