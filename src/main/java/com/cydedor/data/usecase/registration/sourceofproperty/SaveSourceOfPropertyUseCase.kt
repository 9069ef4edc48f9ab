/*
 * Saves a user's source of property by first fetching the current user data. When that succeeds,
 * it takes the user id and session token from it. It sends these, with the caller's auth key,
 * employment status and income source, to the payment repository.
 */
package com.cydedor.data.usecase.registration.sourceofproperty

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.sourceofproperty.SaveSourceOfPropertyData
import com.cydedor.data.repository.payment.sourceofproperty.SaveSourceOfPropertyQuery
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveSourceOfPropertyUseCase @Inject constructor(
    private val paymentRepository: PaymentRepositoryInterface,
    private val getUserDataUseCase: GetUserDataUseCase,
): ParameterizedUseCase<SaveSourceOfPropertyParams, SaveSourceOfPropertyData> {

    override suspend fun execute(params: SaveSourceOfPropertyParams): Result<SaveSourceOfPropertyData, out UIError> {

        val userDataUIErrorResult = getUserDataUseCase.execute()

        // A failed user lookup is not treated as an error here: the data becomes null and the save
        // still runs.
        val userDataUIError: UserData? = if (userDataUIErrorResult.isSuccess) userDataUIErrorResult.data else null
        val userId = userDataUIError?.userId
        val sessionToken = userDataUIError?.sessionToken


        // If the lookup failed, userId and sessionToken are both null in the query, and the
        // repository's result is returned as is.
        return paymentRepository.saveSourceOfProperty(
            SaveSourceOfPropertyQuery(
                authKey = params.authKey,
                employmentStatus = params.employmentStatus,
                sourceOfIncome = params.sourceOfIncome,
                sessionToken = sessionToken,
                userId = userId
            )
        )
    }



}
