/*
 * Pays with an SMS voucher on behalf of the current user. execute loads user data first and, on
 * success, sends the caller's params to the repository with sessionId set to the user's session
 * token and userId to the user id as a string; any values the caller put there are replaced, and
 * the repository's Result is returned unchanged.
 */
package com.cydedor.data.usecase.payment

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.vouchers.smsvoucher.SmsVoucherPaymentData
import com.cydedor.data.repository.payment.vouchers.smsvoucher.SmsVoucherPaymentParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SmsVoucherPaymentUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val paymentRepository: PaymentRepositoryInterface,
) : ParameterizedUseCase<SmsVoucherPaymentParams, SmsVoucherPaymentData> {
    override suspend fun execute(params: SmsVoucherPaymentParams): Result<SmsVoucherPaymentData, UIError> {
        val userData = getUserDataUseCase.execute()
        // Without user data no payment call is made, and the user-data error is passed through.
        if (!userData.isSuccess) {
            return Result.error(userData.error)
        }
        return paymentRepository.smsVoucherPayment(
            params.copy(
                sessionId = userData.data.sessionToken,
                userId = userData.data.userId.toString()
            )
        )
    }
}
