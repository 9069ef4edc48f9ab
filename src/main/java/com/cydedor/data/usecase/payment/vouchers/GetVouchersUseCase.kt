/*
 * Loads the current user's voucher list by fetching user data, reading its lcMemberId and asking
 * the payment repository for that member's vouchers. Each failure returns early, before the
 * repository is called.
 */
package com.cydedor.data.usecase.payment.vouchers

import com.cydedor.data.datasource.exception.MissingLcMemberId
import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.vouchers.VouchersData
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject

class GetVouchersUseCase @Inject constructor(
    val getUserDataUseCase : GetUserDataUseCase,
    val paymentRepository : PaymentRepositoryInterface
) : ParameterlessUseCase<List<VouchersData>> {
    override suspend fun execute(): Result<List<VouchersData>, UIError> {
        val  userDataResult =  getUserDataUseCase.execute()

        // A failed user lookup passes its own error through unchanged.
        if(!userDataResult.isSuccess){
            return Result.error(userDataResult.error)
        }
        val uId =  userDataResult.data.lcMemberId

        // A successful lookup with no lcMemberId is still an error, built from MissingLcMemberId,
        // so the repository never receives a null id.
        if(uId == null){
            return Result.error(MissingLcMemberId("Missing Identifier").toUIError())
        }

        return paymentRepository.getVoucherList(uId)
    }
}
