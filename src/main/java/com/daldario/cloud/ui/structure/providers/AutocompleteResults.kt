package com.daldario.cloud.ui.structure.providers

import android.text.Spannable
import com.daldario.cloud.core.utils.DataStructure
import com.daldario.cloud.core.utils.NRError

/**
 * By default [NRError] is `null`.
 */
@Deprecated("This API is deprecated.")
class AutocompleteResults(
    val query: String,
    results: List<Spannable>,
    error: NRError? = null
) : DataStructure<List<Spannable>>(results, error)
