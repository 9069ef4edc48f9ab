/*
 * Lists the reward states that QuestLobbyMapper picks from an available reward's status string.
 */
package com.cydedor.data.repository.quest.lobby

enum class QuestRewardStatus {
    LOCKED, UNLOCKED, REDEEMED
}
