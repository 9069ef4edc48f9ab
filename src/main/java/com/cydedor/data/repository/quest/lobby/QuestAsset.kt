/*
 * Holds one quest asset's path, dimensions, description and type, each nullable with a null
 * default.
 */
package com.cydedor.data.repository.quest.lobby

data class QuestAsset(
    val path: String? = null,
    val dimensions: String? = null,
    val description: String? = null,
    val type: QuestAssetType? = null
)
