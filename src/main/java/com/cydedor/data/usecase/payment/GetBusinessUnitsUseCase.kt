/*
 * Fetches business unit locations by passing the Boolean parameter unchanged to the payment
 * repository. No user data is loaded, and the repository's result is returned as is, whether it is
 * a success or an error.
 */
package com.cydedor.data.usecase.payment

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.businessunits.BusinessUnitLocationData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBusinessUnitsUseCase @Inject constructor(
    val repository: PaymentRepositoryInterface,
) : ParameterizedUseCase<Boolean, List<BusinessUnitLocationData>> {
    override suspend fun execute(params: Boolean): Result<List<BusinessUnitLocationData>, UIError> =
        repository.getBusinessUnits(params)

}
