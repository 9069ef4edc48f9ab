/*
 * Turns the caller's reset parameters into a password repository query and returns the
 * repository's result unchanged. Each params field is copied across as is, and the country id is
 * taken from the injected MarketConfig, so callers never supply it.
 */
package com.cydedor.data.usecase.password.reset

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.password.IPasswordRepository
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordData
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordQuery
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject

class ResetForgottenPasswordUseCase @Inject constructor(
    private val passwordRepository: IPasswordRepository,
    private val marketConfig: MarketConfig
) : ParameterizedUseCase<ResetForgottenPasswordParams, ResetForgottenPasswordData> {

    /**
     * The Result comes straight from resetPassword, and this method adds no error handling of its
     * own.
     */
    override suspend fun execute(params: ResetForgottenPasswordParams): Result<ResetForgottenPasswordData, UIError> =
        passwordRepository.resetPassword(
            ResetForgottenPasswordQuery(
                credentials = params.credentials,
                recaptchaResponse = params.recaptchaResponse,
                recaptchaChallenge = params.recaptchaChallenge,
                recaptchaRemoteAddress = params.recaptchaRemoteAddress,
                baseUrl = params.baseUrl,
                countryId = marketConfig.countryId,
            )
        )

}
