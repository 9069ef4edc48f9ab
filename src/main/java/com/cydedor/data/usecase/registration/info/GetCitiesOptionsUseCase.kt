package com.cydedor.data.usecase.registration.info

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.registration.data.info.CityData
import com.cydedor.data.repository.registration.IRegistrationRepository
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCitiesOptionsUseCase @Inject constructor(
    private val repository: IRegistrationRepository,
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<List<CityData>> {

    /**
     * Cities are requested for the configured market's country id, so the list depends on
     * MarketConfig and not on any user choice; execute(countryId) asks for those of a chosen country.
     */
    override suspend fun execute(): Result<List<CityData>, UIError> =
        repository.getCities(marketConfig.countryId)

    suspend fun execute(countryId: Int): Result<List<CityData>, UIError> =
        repository.getCities(countryId)
}
