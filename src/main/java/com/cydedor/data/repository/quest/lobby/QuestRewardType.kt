/*
 * Lists the reward kinds that QuestLobbyMapper picks from an available reward's type string.
 */
package com.cydedor.data.repository.quest.lobby

enum class QuestRewardType {
    BONUS, FREE_SPIN
}
