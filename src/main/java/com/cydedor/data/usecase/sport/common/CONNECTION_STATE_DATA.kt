/*
 * Enumerates connection states, keeping a missed server heartbeat apart from a generic error.
 */
package com.cydedor.data.usecase.sport.common

enum class CONNECTION_STATE_DATA {
    CONNECTED,
    DISCONNECTED,
    ERROR,
    FAILED_SERVER_HEARTBEAT
}
