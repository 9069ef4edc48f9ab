/*
 * Loads the political questions for the current locale. It asks GetLocaleCodeUseCase for the
 * locale code, converts it to a language id and requests the questions for that language from the
 * registration repository.
 */
package com.cydedor.data.usecase.registration.info

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.registration.data.info.PoliticalQuestionData
import com.cydedor.data.repository.registration.IRegistrationRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.utility.languageIdForLocale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPoliticalQuestionsUseCase @Inject constructor(
    private val repository: IRegistrationRepository,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
) : ParameterlessUseCase<List<PoliticalQuestionData>> {

    override suspend fun execute() : Result<List<PoliticalQuestionData>, UIError> {
        val localeCode = getLocaleCodeUseCase.execute()
        // When the locale cannot be read, its error is returned and the repository is not called.
        return if (localeCode.isSuccess) {
            // languageIdForLocale gives the language id that the repository call expects.
            val languageId = languageIdForLocale(localeCode.data)

            // The repository result is unpacked and wrapped again, so a success gives the question
            // list and a failure gives the repository's UIError.
            return repository.getPoliticalQuestions(languageId).let {
                if (it.isSuccess) {
                    Result.success(it.data)
                } else {
                    Result.error(it.error)
                }
            }
        } else {
            Result.error(localeCode.error)
        }
    }
}
