/*
 * Deprecated set of bet states: closed, active and a NULL placeholder.
 */
package com.cydedor.data.repository.mybets

@Deprecated(
    message = "Directly w/ internal ui",
)
enum class BetStatusType {
    CLOSED, ACTIVE, NULL
}
