/*
 * Four connection states, which keep a failed server heartbeat apart from a generic error.
 */
package com.cydedor.data.service.socket

enum class CONNECTION_STATE {
    CONNECTED,
    DISCONNECTED,
    ERROR,
    FAILED_SERVER_HEARTBEAT
}
