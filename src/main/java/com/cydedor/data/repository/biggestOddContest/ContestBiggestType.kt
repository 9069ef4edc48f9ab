package com.cydedor.data.repository.biggestOddContest

/**
 * Contest type passed to toData: PNK for biggest odd, PNT for longest ticket.
 */
enum class ContestBiggestType {
    PNT,PNK
}
