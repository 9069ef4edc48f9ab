/*
 * Enumerates four match statuses: ALL, LIVE, FINISHED and UPCOMING.
 */
package com.cydedor.data.usecase.sport.common

enum class MatchStatus {
    ALL,
    LIVE,
    FINISHED,
    UPCOMING
}
