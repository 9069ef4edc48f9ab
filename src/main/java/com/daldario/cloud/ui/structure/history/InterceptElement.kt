package com.daldario.cloud.ui.structure.history

import com.daldario.cloud.ui.structure.elements.ElementModel

/**
 * Any element implementing this interface allows to add it into the chat history.
 * Note: Could be a non-visible item element.
 */
@Deprecated("This API is deprecated.")
interface InterceptElement {
	/**
	 * Specifies methods for appropriating the element for the user.
	 * By default, the element is not intercepted.
	 * @param[element] The element to check.
	 * @return `true` if the element was intercepted.
	 */
	fun intercept(element: ElementModel) : Boolean = false
}
