/*
 * Holds the contest user's login state, member id and ticket, defaulting to a logged-out user with
 * no ticket.
 */
package com.cydedor.contests.biggestOdd.mainScreen.vm

import com.cydedor.data.repository.biggestOddContest.BiggestOddTicketData

data class ContestUserInfo(
    val userStatus: BiggestOddListState = BiggestOddListState.NOT_LOGGED_IN,
    val lcMemberId: Long? = null,
    val userTicket: BiggestOddTicketData? = null
)
