/*
 * Lists the quest phases that QuestLobbyMapper picks from a response's status string.
 */
package com.cydedor.data.repository.quest.lobby

enum class QuestStatus {
    UPCOMING, ONGOING, COMPLETED
}
