/*
 * String values that mark an external deep link as a cold or warm start.
 */
package com.cydedor.data.metrics

object ExternalDeepLinkType {
	const val COLD_START = "cold"
	const val WARM_START = "warm"
}
