/*
 * Loads the Lucky 6 offer in the current locale: the locale use case runs first, and only if it
 * succeeds is the repository called, while a locale failure becomes this call's error.
 */
package com.cydedor.data.usecase.numbers.lucky6

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.lucky6.Lucky6RepositoryInterface
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6OfferData
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6OfferParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLucky6OfferUseCase @Inject constructor(
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val lucky6Repo: Lucky6RepositoryInterface,
) : ParameterizedUseCase<Lucky6OfferParams, Lucky6OfferData> {

    override suspend fun execute(params: Lucky6OfferParams): Result<Lucky6OfferData, UIError> {
        val localeCodeResult = getLocaleCodeUseCase.execute()
        return if (localeCodeResult.isSuccess) {
            // Any language the caller put in params is replaced by the locale code, and the
            // repository's result, success or error, is returned as is.
            lucky6Repo.getLucky6Offer(
                params.copy(language = localeCodeResult.data)
            )
        } else {
            Result.error(localeCodeResult.error)
        }
    }
}
