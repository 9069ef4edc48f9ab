package com.cydedor.data.service.socket

/**
 * Connection states reported for the quest socket.
 */
enum class QuestSocketConnectionState {
    OMEGA_MISSING,
    CONNECTED,
    CLOSED,
    DISCONNECTED,
    NOT_INITIALIZED,
    ERROR
}
