/*
 * Enumerates two bet statuses, STARTED and STOPPED, with no other state.
 */
package com.cydedor.data.usecase.sport.common

enum class SocketBetStatusData {
    STARTED, STOPPED
}
