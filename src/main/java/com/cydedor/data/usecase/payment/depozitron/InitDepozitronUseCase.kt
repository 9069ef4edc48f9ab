/*
 * Starts a Depozitron payment for the signed-in user. It reads the user's data, adds that user's
 * jwt and a document type id to the params, and passes them to the payment repository. The
 * repository's result is returned as is.
 */
package com.cydedor.data.usecase.payment.depozitron

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.depozitron.InitDepozitronData
import com.cydedor.data.repository.payment.depozitron.InitDepozitronParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InitDepozitronUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val paymentRepository: PaymentRepositoryInterface
): ParameterizedUseCase<InitDepozitronParams, InitDepozitronData>{
    override suspend fun execute(params: InitDepozitronParams): Result<InitDepozitronData, UIError> {
        val userDataResult = getUserDataUseCase.execute()
        // The repository is called only when the lookup succeeds. copy replaces any jwt or
        // documentTypeId the caller set: for example, isTransfer true always sends 307.
        if(userDataResult.isSuccess) {
            // type code depends on whether the request is a transfer
            return paymentRepository.initDepozitron(
                params.copy(jwt = userDataResult.data.jwt, documentTypeId = if (params.isTransfer) 307 else 310)
            )
        } else {
            return Result.error(userDataResult.error)
        }
    }
}
