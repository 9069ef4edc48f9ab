package com.daldario.cloud.ui.structure.providers

import android.text.Spannable

/**
 * Every member but isEmpty has a no-op default, so a minimal Storage caches nothing and always
 * misses in get.
 */
@Deprecated("This API is deprecated.")
interface Storage {
	/**
	 * Simply returns the stored info, optionally.
	 */
	fun get(phrase: String) : List<Spannable>? = null

	/**
	 * Stores the info, optionally.
	 */
	fun store(phrase: String, suggestions: List<Spannable>) {}

	/**
	 * An auxiliary method used to check if any data is stored.
	 */
	fun isEmpty() : Boolean

	/**
	 * Purges the previously stored info here, if any.
	 */
	fun clear() {}
}
