/*
 * Carries a locale code to save, plus an optional first-save flag.
 */
package com.cydedor.data.usecase.localeSettings.params

data class SaveLocaleCodeParams(
    val code: String,
    val firstSave: Boolean? = null
)
