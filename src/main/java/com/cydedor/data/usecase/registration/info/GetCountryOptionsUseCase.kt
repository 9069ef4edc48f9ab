/*
 * Returns the country list used for registration, requested by the language configured for the
 * market.
 */
package com.cydedor.data.usecase.registration.info

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.registration.data.info.CountryData
import com.cydedor.data.repository.registration.IRegistrationRepository
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCountryOptionsUseCase @Inject constructor(
    private val repository: IRegistrationRepository,
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<List<CountryData>> {

    /**
     * Countries are fetched by marketConfig.languageId, not by a country id. The repository result
     * is returned unchanged, errors included.
     */
    override suspend fun execute() :  Result<List<CountryData>, UIError> =
        repository.getCountries(marketConfig.languageId)
}
