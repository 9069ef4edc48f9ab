/*
 * Starts a Transaks payout for the current user, in the same way as the deposit flow. User data is
 * loaded first, and a failed lookup returns its error before any repository call. The caller's
 * params are then copied with request and identity fields filled in, and the repository's Result
 * is returned unchanged.
 */
package com.cydedor.data.usecase.payment.transaks

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.transaks.payout.TransaksPayoutData
import com.cydedor.data.repository.payment.transaks.payout.TransaksPayoutParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransaksPayoutUseCase @Inject constructor(
	val getUserDataUseCase: GetUserDataUseCase,
	val paymentRepository: PaymentRepositoryInterface
) : ParameterizedUseCase<TransaksPayoutParams, TransaksPayoutData> {
	override suspend fun execute(params: TransaksPayoutParams): Result<TransaksPayoutData, out UIError> {
		val getUserDataResult = getUserDataUseCase.execute()
		if (getUserDataResult.isSuccess.not()) {
			return Result.error(getUserDataResult.error)
		}
		val userData = getUserDataResult.data
		// A null member id is sent as 0L rather than ending the call.
		val memberId = userData.lcMemberId ?: 0L
		val jwt = userData.jwt
		val userIdentityNumber = userData.userIdentityNumber
		// A new UUID is made on each execute, so two payouts made through this method never share
		// a clientRequestId.
		val transactionId = UUID.randomUUID().toString()
		return paymentRepository.transaksPayout(
			
			params.copy(
				clientRequestId = transactionId,
				customerNumber = userIdentityNumber,
				lcMemberId = memberId,
				jwtToken = jwt
			)
		)
	}
}
