/*
 * Lists the map-point states that QuestLobbyMapper picks from a level visual's status string.
 */
package com.cydedor.data.repository.quest.lobby

enum class QuestMapPointStatus {
    START, ACTIVE, COMPLETED, FINISH
}
