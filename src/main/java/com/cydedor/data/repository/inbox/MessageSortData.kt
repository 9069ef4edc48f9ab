/*
 * Holds two independent sort flags; nothing stops both being true or both false.
 */
package com.cydedor.data.repository.inbox

data class MessageSortData(
  val sorted: Boolean,
  val unsorted: Boolean
)
