/*
 * Submits a Glovo voucher deposit for the current member. The caller's string is the first
 * argument of GlovoVoucherParams, and the id from GetSafeLcMemberIdUseCase is the second. The
 * repository's result is returned as-is.
 */
package com.cydedor.data.usecase.payment.vouchers

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.vouchers.glovo.GlovoVoucherData
import com.cydedor.data.repository.payment.vouchers.glovo.GlovoVoucherParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetSafeLcMemberIdUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlovoVoucherUseCase @Inject constructor(
    val getSafeLcMemberIdUseCase : GetSafeLcMemberIdUseCase,
    val paymentRepositoryInterface: PaymentRepositoryInterface
) : ParameterizedUseCase<String, GlovoVoucherData> {
    override suspend fun execute(params: String): Result<GlovoVoucherData, UIError> {
        val memberIdResult = getSafeLcMemberIdUseCase.execute()
        // Any failure of the member id lookup is reported as a DataSourceError with
        // MISSING_LC_MEMBER_ID, and the lookup's own error is dropped.
        if(!memberIdResult.isSuccess){
            return Result.error(UIError.DataSourceError(DataErrorType.MISSING_LC_MEMBER_ID))
        }

        val voucherParams = GlovoVoucherParams(params,memberIdResult.data)
        return paymentRepositoryInterface.glovoVoucherDeposit(voucherParams)
    }
}
