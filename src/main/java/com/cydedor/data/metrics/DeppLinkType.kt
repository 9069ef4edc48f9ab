/*
 * String values that mark a deep link as internal or external.
 */
package com.cydedor.data.metrics

object DeppLinkType {
	const val INTERNAL = "internal"
	const val EXTERNAL = "external"
}
