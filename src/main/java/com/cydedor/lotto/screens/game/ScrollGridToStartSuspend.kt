/*
 * Suspending function object that jumps the held grid state to item 0 without animation and
 * suspends until the jump completes.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.lazy.grid.LazyGridState

import kotlinx.coroutines.CoroutineScope

internal class ScrollGridToStartSuspend(private val state: LazyGridState) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    state.scrollToItem(0)
  }
}
