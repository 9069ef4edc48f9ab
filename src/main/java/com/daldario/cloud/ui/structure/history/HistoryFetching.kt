/*
 * Defines the two history fetch directions, Older as -1 and Newer as 1.
 */
package com.daldario.cloud.ui.structure.history

import androidx.annotation.IntDef

@Deprecated("This API is deprecated.")
object HistoryFetching {

	const val Older = -1
	const val Newer = 1

	@Retention(AnnotationRetention.SOURCE)
	@IntDef(Older, Newer)
	annotation class FetchDirection
}
