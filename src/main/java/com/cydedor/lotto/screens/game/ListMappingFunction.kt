/*
 * Turns an item transform into an index lookup: index i returns transform(items[i]) and throws
 * when i lies outside items.
 */
package com.cydedor.lotto.screens.game


class ListMappingFunction(
  private val transform: Function1<Any?, Any?>,
  private val items: List<Any?>,
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    return transformAt(index)
  }

  fun transformAt(index: Int): Any? = transform(items[index])
}
