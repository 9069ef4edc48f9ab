/*
 * Two-state value telling whether betting is currently started or stopped.
 */
package com.cydedor.data.service.socket

enum class BetStatus {
    STARTED,
    STOPPED
}
