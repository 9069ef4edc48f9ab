/*
 * Starts a Transaks deposit for the current user. It loads user data first; on failure that error
 * is returned and the repository is not called. On success it copies the caller's params,
 * overwrites the identity and request fields, and passes the copy to the payment repository, whose
 * Result is returned as is.
 */
package com.cydedor.data.usecase.payment.transaks

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.transaks.deposit.TransaksDepositData
import com.cydedor.data.repository.payment.transaks.deposit.TransaksDepositParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransaksDepositUseCase @Inject constructor(
	val getUserDataUseCase: GetUserDataUseCase,
	val paymentRepository: PaymentRepositoryInterface
) : ParameterizedUseCase<TransaksDepositParams, TransaksDepositData> {
	override suspend fun execute(params: TransaksDepositParams): Result<TransaksDepositData, out UIError> {
		val getUserDataResult = getUserDataUseCase.execute()
		if (getUserDataResult.isSuccess.not()) {
			return Result.error(getUserDataResult.error)
		}
		val userData = getUserDataResult.data
		// A null member id becomes 0L, as in the wallet lookup.
		val memberId = userData.lcMemberId ?: 0L
		val jwt = userData.jwt
		val userIdentityNumber = userData.userIdentityNumber
		// A fresh random UUID is made on each call, so every execute, retries included, sends a
		// new clientRequestId.
		val transactionId = UUID.randomUUID().toString()
		return paymentRepository.transaksDeposit(
			
			params.copy(
				clientRequestId = transactionId,
				customerNumber = userIdentityNumber,
				lcMemberId = memberId,
				jwtToken = jwt
			)
		)
	}
}
