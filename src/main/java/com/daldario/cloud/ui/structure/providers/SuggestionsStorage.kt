/*
 * Keeps autocomplete suggestions in memory keyed by the exact phrase. Reads and clears share one
 * lock, while writes go straight to the concurrent map.
 */
package com.daldario.cloud.ui.structure.providers

import android.text.Spannable
import java.util.concurrent.ConcurrentHashMap

@Deprecated("This API is deprecated.")
class SuggestionsStorage : Storage {

	private val map = ConcurrentHashMap<String, List<Spannable>>()
	private val syncAid = Any()

	override fun get(phrase: String): List<Spannable>? {
		return synchronized(syncAid) { map[phrase] }
	}

	override fun store(phrase: String, suggestions: List<Spannable>) {
		// Stores the caller's list as given and replaces any earlier entry for the same phrase.
		map[phrase] = suggestions
	}

	override fun isEmpty(): Boolean = map.size == 0

	override fun clear() {
		synchronized(syncAid) {
			map.clear()
		}
	}
}
