/*
 * Stores a WebView height by passing the params straight to the repository. execute returns
 * nothing, so a caller learns neither success nor failure from it.
 */
package com.cydedor.data.usecase.numbers.common

import com.cydedor.data.repository.numbers.common.NumbersRepositoryInterface
import com.cydedor.data.repository.numbers.common.WebViewHeightParams
import com.cydedor.data.usecase.ParameterizedActionUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveWebViewHeightUseCase @Inject constructor(
    val numbersRepository: NumbersRepositoryInterface
) : ParameterizedActionUseCase<WebViewHeightParams> {

    override suspend fun execute(params: WebViewHeightParams) {
        numbersRepository.saveWebViewHeight(params)
    }
}
