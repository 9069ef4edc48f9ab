/*
 * Wraps a string resource id so it can be passed as a message.
 */
package com.cydedor.commonui.ui.base

import androidx.annotation.StringRes

data class GenericMessage(
    @StringRes val message: Int
)
