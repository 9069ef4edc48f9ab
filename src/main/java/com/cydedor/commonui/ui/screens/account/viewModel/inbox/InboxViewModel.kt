package com.cydedor.commonui.ui.screens.account.viewModel.inbox

import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result

/**
 * True only for a failed result whose error is a network error of API authentication type; any
 * other error or success gives false.
 */
fun <T, E> Result<T, E>.isApiAuthError(): Boolean {
    return !isSuccess && (error as? UIError.NetworkError)?.errorType == NetworkErrorType.API_AUTHENTICATION
}
