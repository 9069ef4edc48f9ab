package com.cydedor.data.repository.registration.data.activateClub

/**
 * Outcome of a club activation: its status and the page to continue on.
 */
data class ActivateClubData(
    val status: String,
    val redirectUrl: String
)
