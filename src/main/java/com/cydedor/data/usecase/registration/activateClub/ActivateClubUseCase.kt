/*
 * Activates the loyalty club for the signed-in user. It first loads the stored user data through
 * GetUserDataUseCase, then sends the club data together with that user's id and session token to
 * the registration repository. A failure at either step is passed back as it came.
 */
package com.cydedor.data.usecase.registration.activateClub

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.registration.IRegistrationRepository
import com.cydedor.data.repository.registration.data.activateClub.ActivateClubData
import com.cydedor.data.repository.usersettings.lcmemberdata.LoyaltyClubData
import com.cydedor.data.repository.usersettings.lcmemberdata.toResponse
import com.cydedor.data.service.Result
import com.cydedor.data.service.model.registration.activateClub.ActivateClubRequest
import com.cydedor.data.service.model.registration.activateClub.toData
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivateClubUseCase @Inject constructor(
    private val repository: IRegistrationRepository,
    private val getUserDataUseCase: GetUserDataUseCase,
) : ParameterizedUseCase<LoyaltyClubData, ActivateClubData> {

    /**
     * The repository is never called when user data cannot be loaded, so an activation always
     * carries a real user id and session token.
     */
    override suspend fun execute(params: LoyaltyClubData): Result<ActivateClubData, UIError> {
        val user = getUserDataUseCase.execute()
        return if (user.isSuccess) {
            val userId = user.data.userId
            val sessionToken = user.data.sessionToken
            // params.toResponse() turns the club data into the request's response field.
            repository.activateClub(
                ActivateClubRequest(
                    response = params.toResponse(),
                    sessionToken = sessionToken,
                    userId = userId,
                )
            ).let {
                // The return inside the inline let leaves execute itself, so a failed activation
                // passes its UIError straight back without mapping.
                if (!it.isSuccess) return Result.error(it.error)
                // Only a successful reply is mapped to ActivateClubData with toData().
                Result.success(it.data.toData())
            }
        } else {
            return Result.error(user.error)
        }
    }

}
