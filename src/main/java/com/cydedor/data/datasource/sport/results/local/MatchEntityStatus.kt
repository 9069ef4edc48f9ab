/*
 * Lists the status values a stored match can carry, including ALL.
 */
package com.cydedor.data.datasource.sport.results.local

enum class MatchEntityStatus {
    ALL,
    LIVE,
    FINISHED,
    UPCOMING,
}
