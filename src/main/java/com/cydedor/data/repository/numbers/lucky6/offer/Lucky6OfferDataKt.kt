@file:JvmName("Lucky6OfferDataKt")

package com.cydedor.data.repository.numbers.lucky6.offer

import com.cydedor.models.lucky.Lucky6GameType

/**
 * Returns null when gameType is null, because a null id never equals a Long, and also when no game
 * has that id; only the first match is returned if ids repeat. The enum's Int value is widened to
 * Long before comparing.
 */
fun Lucky6DrawData.getGame(gameType: Lucky6GameType?) : Lucky6GameData? {
    val id = gameType?.value?.toLong()
    return games.firstOrNull { id == it.id }
}
