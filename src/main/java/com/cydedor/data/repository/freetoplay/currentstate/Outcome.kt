/*
 * Question result; the response mapper falls back to ACTIVE for missing or unrecognized outcomes.
 */
package com.cydedor.data.repository.freetoplay.currentstate

enum class Outcome {
    WON,
    LOST,
    ACTIVE
}
