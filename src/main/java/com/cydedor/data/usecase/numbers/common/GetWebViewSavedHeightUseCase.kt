/*
 * Looks up a saved WebView height for the given string by handing it straight to the repository,
 * which supplies both the Int value and any UIError.
 */
package com.cydedor.data.usecase.numbers.common

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.common.NumbersRepositoryInterface
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetWebViewSavedHeightUseCase @Inject constructor(
    val numbersRepository: NumbersRepositoryInterface
) : ParameterizedUseCase<String, Int> {

    override suspend fun execute(params: String): Result<Int, UIError> {
        return numbersRepository.getSavedWebViewHeight(params)
    }
}
