/*
 * Holds one inbox entry as an immutable value: the MessageData it wraps, plus status flags and
 * timestamps.
 */
package com.cydedor.data.repository.inbox

/**
 * The player-prefixed flags and the plain flags are separate fields, and nothing here keeps them
 * in agreement.
 */
data class MessageContentData(
  val id: String,
  val message: MessageData,
  val isPlayerInitiated: Boolean,
  val isPlayerOpened: Boolean,
  val isPlayerFavorite: Boolean,
  val isPlayerAnswered: Boolean,
  val isPlayerDeleted: Boolean,
  val isPlayerArchived: Boolean,
  val isFavourite: Boolean,
  val isAnswered: Boolean,
  val isDeleted: Boolean,
  val isArchived: Boolean,
  val playerAnsweredAt: String,
  val openedAt: Long,
  val createdAt: Long
)
