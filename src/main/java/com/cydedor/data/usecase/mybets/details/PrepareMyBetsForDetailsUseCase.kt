/*
 * Asks the repository to prepare a My Bets ticket for its details view after setting the params'
 * languageCode to the user's locale. The only result is success or a UIError; no data comes back.
 */
package com.cydedor.data.usecase.mybets.details

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.IMyBetsRepository
import com.cydedor.data.repository.mybets.models.details.MyBetsTicketParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrepareMyBetsForDetailsUseCase @Inject constructor(
    private val myBetsRepository: IMyBetsRepository,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
) : ParameterizedUseCase<MyBetsTicketParams, Unit> {

    private suspend fun getLocaleCode(): String {
        val response = getLocaleCodeUseCase.execute()
        // A failed locale lookup falls back to "en" rather than failing the preparation.
        return if (response.isSuccess) {
            response.data
        } else {
            "en"
        }
    }

    override suspend fun execute(params: MyBetsTicketParams): Result<Unit, UIError> {
        val locale = getLocaleCode()

        // Any languageCode the caller set is overwritten here.
        return myBetsRepository.prepareMyBetsTicketForDetails(
            (params.copy(languageCode = locale))
        )
    }

}
