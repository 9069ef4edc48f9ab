/*
 * Fetches free-to-play prediction details from the repository after stamping the request with a
 * locale code. The locale lookup runs first, and its value replaces whatever language code the
 * caller put in the params.
 */
package com.cydedor.data.usecase.freetoplay.predictiondetails

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsData
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetFTPPredictionDetailsUseCase @Inject constructor(
    private val getLanguageCodeUseCase: GetLocaleCodeUseCase,
    private val repository: FTPRepositoryInterface
) : ParameterizedUseCase<FTPPredictionDetailsParams, FTPPredictionDetailsData> {
    override suspend fun execute(params: FTPPredictionDetailsParams): Result<FTPPredictionDetailsData, UIError> {
        // A failed locale lookup does not fail the request; it falls back to "en".
        val languageCode = getLanguageCodeUseCase.execute().let { result ->
            if (result.isSuccess) result.data else "en"
        }

        // copy builds a new params object, so the caller's instance keeps its own language code.
        val paramsWithLanguageCode = params.copy(languageCode = languageCode)

        return repository.getFTPHistoryDetails(paramsWithLanguageCode)
    }
}
