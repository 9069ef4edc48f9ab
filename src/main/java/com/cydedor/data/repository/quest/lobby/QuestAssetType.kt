/*
 * Kinds a quest asset can be tagged with; a QuestAsset may also leave its type null.
 */
package com.cydedor.data.repository.quest.lobby

enum class QuestAssetType {
    HERO,
    BACKGROUND,
    INSTRUCTIONS
}
