/*
 * Runs an Aircash payout for the signed-in user. It loads the user data first, then sends the
 * caller's payout params to the payment repository with the market's currency id and the user's
 * jwt filled in. If the user-data lookup fails, no payout is attempted and that lookup's error is
 * returned.
 */
package com.cydedor.data.usecase.payment

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.aircash.payout.AircashPayoutData
import com.cydedor.data.repository.payment.aircash.payout.AircashPayoutParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AircashPayoutUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val marketConfig: MarketConfig,
    val paymentRepository: PaymentRepositoryInterface
) : ParameterizedUseCase<AircashPayoutParams, AircashPayoutData> {
    override suspend fun execute(params: AircashPayoutParams): Result<AircashPayoutData, UIError> {
        val result = getUserDataUseCase.execute()
        return if (result.isSuccess) {
            val userData = result.data
            // Any currencyId or jwt the caller set is overwritten here, so callers need not supply
            // either one.
            val updatedParams = params.copy(
                currencyId = marketConfig.currencyId,
                jwt = userData.jwt
            )

            paymentRepository.aircashPayout(updatedParams)
        } else {
            Result.error(result.error)
        }
    }
}
