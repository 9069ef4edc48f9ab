package com.cydedor.commonui.ui.screens.account.login

/**
 * An instance built with no arguments already counts as an error, with message id 0.
 */
data class InputFieldError(val isError: Boolean = true, val messageId: Int = 0)
