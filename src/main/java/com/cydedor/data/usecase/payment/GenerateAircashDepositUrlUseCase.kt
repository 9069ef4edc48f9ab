/*
 * Builds an Aircash deposit URL. It fetches loyalty-club member data and then user data, fills the
 * username and phone number into the caller's params, and asks the payment repository for the URL
 * string. The second fetch runs even if the first one fails, and the repository is called only
 * when both succeed.
 */
package com.cydedor.data.usecase.payment

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.aircash.deposit.AircashDepositParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.usecase.usersettings.edit.GetLcMemberDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GenerateAircashDepositUrlUseCase @Inject constructor(
    val getLcMemberDataUseCase: GetLcMemberDataUseCase,
    val getUserDataUseCase: GetUserDataUseCase,
    val paymentRepository: PaymentRepositoryInterface
) : ParameterizedUseCase<AircashDepositParams, String> {
    override suspend fun execute(params: AircashDepositParams): Result<String, UIError> {
        val lcMemberDataResult = getLcMemberDataUseCase.execute()
        val userDataResult = getUserDataUseCase.execute()
        return if (lcMemberDataResult.isSuccess && userDataResult.isSuccess) {
            val lcMemberData = lcMemberDataResult.data
            val userData = userDataResult.data

            val updatedParams = params.copy(
                userName = userData.username,
                phoneNumber = lcMemberData.loyaltyClub?.phoneNumber.orEmpty()
            )

            paymentRepository.generateAircashDepositUrl(updatedParams)
        } else {
            // When both lookups fail, the user-data error is the one returned and the member-data
            // error is dropped.
            if (!userDataResult.isSuccess) {
                Result.error(userDataResult.error)
            } else {
                Result.error(lcMemberDataResult.error)
            }
        }
    }
}
