/*
 * Pairs a user id with a session id as one query value.
 */
package com.cydedor.data.repository.bonus.all

data class AllBonusesQuery(
    val userId: Int,
    val sessionId: String,
)
