/*
 * The outcome of a language change: the request data plus an error, which is null on success.
 */
package com.daldario.cloud.integration.bold.core

import com.daldario.cloud.core.utils.NRError

class LanguageChangeResult(
    language: String,
    formData: FormData?,
    val error: NRError?): LanguageChangeRequest(language, formData)
