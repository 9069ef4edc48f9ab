package com.daldario.cloud.ui.structure.history

import com.daldario.cloud.ui.structure.history.HistoryFetching.FetchDirection

/**
 * Implementations should always answer through the callback, even with nothing, so the caller is
 * not left waiting on a page.
 */
@Deprecated("This API is deprecated.")
interface HistoryLoader {
	/**
	 * Specifies methods for loading older or newer pages for history, e.g., from database or api.
	 * Other usage: if you wish to load data required to continually display/relocate new incoming chat messages
	 * until obligatory events required for the messaging session are fulfilled, e.g., if user is connected,
	 * is not awaiting in queue, etc.
	 *
	 * For both cases: loading either full pages by a set value, or onScroll, keep in mind:
	 * One needs to return values in order of old (head) to new (tail),
	 * independent on the direction (fetch is equal to pull local backup to recycler, not api! in this case).
	 * By default, reports an empty result to [callback].
	 * @param[from] All received values should be oriented based on the provided index count to
	 *   define which N page is to be loaded inside [onFetch].
	 * @param[direction] Use this to identify which pageId shall be used to shift from currently displayed pageId.
	 */
	fun onFetch(from: Int, @FetchDirection direction: Int = -1, callback: HistoryCallback?) {
		// The default answers at once with an empty page from index 0, keeping the caller's
		// direction; a null callback is skipped.
		callback?.onReady(0, direction, emptyList())
	}
}
