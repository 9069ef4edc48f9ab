/*
 * By default, produce answers at once with an empty result for the given phrase.
 */
package com.daldario.cloud.ui.structure.providers

@Deprecated("This API is deprecated.")
interface AutocompleteSource {

    fun produce(phrase: String, onReady: (AutocompleteResults) -> Unit) {
        onReady(
            AutocompleteResults(phrase, listOf())
        )
    }
}
