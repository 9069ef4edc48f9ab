/*
 * Builds an A-voucher code request from the member id and a URL taken from payment config, then
 * hands it to the payment repository and returns its result unchanged. Both lookups run, one after
 * the other, before either result is checked, so the repository is called only when both succeed.
 */
package com.cydedor.data.usecase.payment.vouchers

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.vouchers.avoucher.AVoucherCodeData
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.vouchers.avoucher.AVoucherCodeParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.payment.GetPaymentConfigDataUseCase
import com.cydedor.data.usecase.user.GetSafeLcMemberIdUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAVoucherCodeUseCase @Inject constructor(
    val paymentConfigDataUseCase: GetPaymentConfigDataUseCase,
    val getSafeLcMemberIdUseCase: GetSafeLcMemberIdUseCase,
    val repository: PaymentRepositoryInterface
) : ParameterlessUseCase<AVoucherCodeData> {

    override suspend fun execute(): Result<AVoucherCodeData, UIError> {
        val memberIdRes = getSafeLcMemberIdUseCase.execute()
        val paymentConfigRes = paymentConfigDataUseCase.execute()

        // If both lookups fail, the member id error is returned; the payment config error surfaces
        // only when the member id lookup succeeded.
        if(!memberIdRes.isSuccess || !paymentConfigRes.isSuccess) {
            return Result.error(
                if (!memberIdRes.isSuccess)  memberIdRes.error
                else paymentConfigRes.error
            )
        }

        // The member id is passed as its string form, next to the config's avoucherUrl.
        val params = AVoucherCodeParams(
            paymentConfigRes.data.avoucherUrl,
            memberIdRes.data.toString()
        )
        return repository.getAVoucherCode(params)
    }
}
