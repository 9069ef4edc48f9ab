package com.cydedor.data.repository.quest.games

/**
 * Enumeration of filter types for quest games
 */
enum class QuestFilterType(val type: String) {
    /**
     * The type string equals the constant name, so either can be sent.
     */
    PROVIDER("PROVIDER"),
    GAME_TYPE("GAME_TYPE")
}
