package com.daldario.cloud.ui.structure.history

import com.daldario.cloud.ui.structure.elements.StorableChatElement
import com.daldario.cloud.ui.structure.history.HistoryFetching.FetchDirection

/**
 * Receives a page produced by HistoryLoader.onFetch; direction is passed through so the receiver
 * knows whether items go before or after what is shown.
 */
@Deprecated("This API is deprecated.")
interface HistoryCallback {
	/**
	 * @param from index of oldest message which is returned.
	 * @param direction specifies through which definition to push more elements into the history.
	 * Since a timely fetch can take some time, it is necessary to specify direction of fetch.
	 * Given the assumption that someone scrolls up, the old messages should get injected.
	 * @param history a list of loaded items
	 */
	fun onReady(
		from: Int,
		@FetchDirection direction: Int,
		history: List<StorableChatElement>)
}
