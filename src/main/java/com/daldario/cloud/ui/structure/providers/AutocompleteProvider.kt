package com.daldario.cloud.ui.structure.providers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * By default, until a listener is specified calling [produce]
 * will always return empty results.
 * To clear any data created by the instance, use [clear].
 * @property[source] A function to be called if target phrase
 * is not represented by [storage].
 */
@Deprecated("This API is deprecated.")
class AutocompleteProvider @JvmOverloads constructor(
    private var storage: Storage = SuggestionsStorage(),
    var source: AutocompleteSource? = null
) : AutocompleteSource {

    /**
     * `true` means [produce] ignores requests.
     */
    internal var paused: Boolean = false

    /**
     * MainScope runs on the main dispatcher, so onReady from a source answer is delivered on the
     * main thread even if the source replies from another thread.
     */
    val scope: CoroutineScope = MainScope()

    /**
     * Deletes any stored data and releases the listener.
     * Initializes the class in a manner similar to after instantiation
     * **without** changing the storage object.
     */
    fun clear() {
        // Only stored entries are cleared; the storage object itself stays, as the class comment
        // promises.
        storage.clear()
        source = null
    }

    /**
     * @param[phrase] A text phrase for which to return suggestions.
     * @param[onReady] Gives result to be formatted by the caller.
     */
    override fun produce(phrase: String, onReady: (AutocompleteResults) -> Unit) {
        // While paused, onReady is never called, so callers must not wait on a reply.
        if (paused) return
        // An empty phrase answers at once with no results and never reaches storage or source.
        if (phrase.isEmpty()) {
            onReady(
                AutocompleteResults(phrase, arrayListOf())
            )
            return
        }
        // A cached hit answers synchronously and skips the source.
        storage.get(phrase)?.also {
            onReady(
                AutocompleteResults(phrase, it)
            )
            return
        }
        // Results with an error, null data or empty data are not cached, so the same phrase is
        // asked of the source again next time.
        source?.produce(phrase) { results ->
            val cacheableData =
                if (results.error != null) null
                else if (results.data.isNullOrEmpty()) null
                else results.data
            cacheableData?.also {
                storage.store(phrase, it)
            }
            // The source's results go to onReady unchanged, error included, even when nothing was
            // cached.
            scope.launch {
                onReady(
                    results
                )
            }
        } ?: run {
            // Without a source the reply is empty and synchronous, not posted to the main scope.
            onReady(
                AutocompleteResults(phrase, arrayListOf())
            )
        }
    }
}
