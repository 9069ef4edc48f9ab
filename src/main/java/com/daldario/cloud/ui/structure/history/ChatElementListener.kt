package com.daldario.cloud.ui.structure.history

import com.daldario.cloud.ui.structure.elements.StorableChatElement

/**
 * Combines paging, interception and update/remove hooks; every member has a default, so an
 * implementer overrides only what it needs.
 */
@Deprecated("This API is deprecated.")
interface ChatElementListener : HistoryLoader, InterceptElement {

	/**
	 * A variant of [HistoryLoader.onFetch] which does not need to obey of the obligatory [HistoryLoader.onFetch] callback.
	 * Receives the incoming items.
	 */
	fun onReceive(items: List<StorableChatElement>) {}

	/**
	 * Should specify instructions how to handle an existing item (e.g., a message),
	 * usually by comparing the [id] of the item being updated.
	 * @param[id] To specify which local content shall be updated via [item], usually by ID check.
	 * e.g., [ElementModel.id] or [StorableChatElement.getElementId] is equal to [item.elementId]
	 * @param[item] An item to replace e.g., an existing text.
	 */
	fun onUpdate(id: String, item: StorableChatElement) {}

	/**
	 * Specifies methods for removing elements.
	 * @param[id] The id of the element to remove, e.g., [ElementModel.id] or [StorableChatElement.getElementId]
	 */
	fun onRemove(id: String) {}

	/**
	 * The default listener, which does nothing.
	 */
	class Defaults : ChatElementListener
}
