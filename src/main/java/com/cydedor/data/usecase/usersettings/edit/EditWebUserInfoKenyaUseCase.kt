/*
 * Edits the user's web profile through the Kenya-specific repository call. It loads the stored
 * user, merges that identity with the caller's editable fields into an EditWebUserInfoKenyaQuery,
 * and returns the repository's result. A failed user lookup returns that error instead.
 */
package com.cydedor.data.usecase.usersettings.edit

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoData
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.kenya.EditWebUserInfoKenyaParams
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.kenya.EditWebUserInfoKenyaQuery
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject

class EditWebUserInfoKenyaUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val userSettingsRepository: UserSettingsRepositoryInterface) :
    ParameterizedUseCase<EditWebUserInfoKenyaParams, EditWebUserInfoData> {
    override suspend fun execute(params: EditWebUserInfoKenyaParams): Result<EditWebUserInfoData, UIError> {
        // This must succeed before a query is built, because userId, session and username come
        // from the stored user and never from params.
        val userDataResult = getUserDataUseCase.execute()

        return when {
            userDataResult.isSuccess -> {
                val user = userDataResult.data
                // The stored sessionToken fills the query's sessionId. First name, last name,
                // birth date, city and address are copied from params unchanged.
                val query = EditWebUserInfoKenyaQuery(
                    userId = user.userId,
                    sessionId = user.sessionToken,
                    username = user.username,
                    firstName = params.firstName,
                    lastName = params.lastName,
                    birthDate = params.birthDate,
                    city = params.city,
                    address = params.address
                )
                // This Result is returned as is, so repository errors reach the caller directly.
                userSettingsRepository.editWebUserInfoParamsKenya(query)
            }
            else -> Result.error(userDataResult.error)
        }
    }
}
