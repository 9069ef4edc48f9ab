/*
 * Describes one virtual game: id, game and image paths, new/instant/jackpot flags, name object,
 * provider, category and tags.
 */
package com.cydedor.data.repository.virtuals.home

data class VirtualGameData (
    val id: Int,
    val gamePath: String,
    val imgPath: String,
    val imgPathBig:String,
    val isNew: Boolean,
    val isInstant: Boolean,
    val isJackpot: Boolean,
    val name: VirtualNameData,
    val provider: String,
    val category: String,
    val tags: List<String>
)
