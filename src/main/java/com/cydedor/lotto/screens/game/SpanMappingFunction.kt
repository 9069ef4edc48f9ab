/*
 * Turns a per-item span rule into the index-based span lambda a lazy grid expects: for index i it
 * passes the scope and items[i] to transform and returns the resulting GridItemSpan.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope


class SpanMappingFunction(
  private val transform: Function2<LazyGridItemSpanScope, Any?, GridItemSpan>,
  private val items: List<Any?>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
  override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
    return spanAt(scope, index)
  }

  fun spanAt(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
      transform(scope, items[index])
}
