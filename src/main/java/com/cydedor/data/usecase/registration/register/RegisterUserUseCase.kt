/*
 * Registers a user by first loading the phone prefix options and falling back to the market
 * config's prefix if that fails. It then builds the registration params with the market's country
 * id and passes them to the repository. The repository's result is returned unchanged.
 */
package com.cydedor.data.usecase.registration.register

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.registration.IRegistrationRepository
import com.cydedor.data.repository.registration.data.registration.RegisterUserParams
import com.cydedor.data.repository.registration.data.registration.RegisterUserQuery
import com.cydedor.data.service.Result
import com.cydedor.data.service.model.registration.register.RegisterUserResponse
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.registration.info.GetPhonePrefixOptionsUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegisterUserUseCase @Inject constructor(
    private val repository:IRegistrationRepository,
    private val getPhonePrefixOptionsUseCase: GetPhonePrefixOptionsUseCase,
    private val marketConfig: MarketConfig
) : ParameterizedUseCase<RegisterUserQuery, RegisterUserResponse> {

    override suspend fun execute(params: RegisterUserQuery): Result<RegisterUserResponse, out UIError> {
        // Called on each execution, and only a successful result's data is used as the prefix.
        val prefixResult = getPhonePrefixOptionsUseCase.execute()
        // Fall back to the market's default prefix when the options can't be loaded
        val callingNumberPrefix = if (prefixResult.isSuccess)
            prefixResult.data
        else
            marketConfig.callingNumberPrefix()


        // The same prefix goes both into the params and as a second argument to register, and the
        // !! makes a null prefix throw here before the repository is called.
        return repository.register(
            RegisterUserParams(
            params.registrationInfo,
            params.captcha,
            params.acceptPromotions,
            marketConfig.getCountryId(),
                phonePrefix = callingNumberPrefix!!
        ), callingNumberPrefix)
    }
}
