/*
 * Holds string resource ids for an error's label, secondary label and body, plus an optional raw
 * message; each resource id defaults to a shared resource.
 */
package com.cydedor.freetoplay.ui.models

import com.cydedor.commonui.StringResources

data class ErrorInfo(
    val labelRes: Int = StringResources.error,
    val secondaryLabel: Int = StringResources.error_occurred,
    val errorRes: Int = StringResources.generic_error,
    val errorMessage: String? = null
)
