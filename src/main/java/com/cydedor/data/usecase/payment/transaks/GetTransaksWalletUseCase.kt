/*
 * Fetches the Transaks wallet for the current user. It loads user data through GetUserDataUseCase,
 * builds wallet params from that data's member id and jwt, and returns the payment repository's
 * Result unchanged.
 */
package com.cydedor.data.usecase.payment.transaks

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.transaks.wallet.TransaksPlayerWalletData
import com.cydedor.data.repository.payment.transaks.wallet.TransaksWalletParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTransaksWalletUseCase @Inject constructor(
	val getUserDataUseCase: GetUserDataUseCase, val paymentRepository: PaymentRepositoryInterface
) : ParameterlessUseCase<TransaksPlayerWalletData> {
	override suspend fun execute(): Result<TransaksPlayerWalletData, out UIError> {
		val getUserDataResult = getUserDataUseCase.execute()
		// A failed user lookup returns its error right away, so the repository is never called
		// without user data.
		if (getUserDataResult.isSuccess.not()) {
			return Result.error(getUserDataResult.error)
		}
		val userData = getUserDataResult.data
		
		val jwt = userData.jwt
		// A null member id is sent as 0 rather than stopping the call.
		val memberId = userData.lcMemberId ?: 0L
		
		
		return paymentRepository.getTransaksPlayerWallet(
			
			TransaksWalletParams(lcMemberId = memberId, jwtToken = jwt)
		)
	}
}
