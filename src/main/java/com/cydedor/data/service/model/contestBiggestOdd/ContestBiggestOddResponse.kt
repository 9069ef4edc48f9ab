/*
 * Converts a biggest-odd contest response into repository data by ranking every ticket list
 * according to the contest type before mapping it. Each list is sorted in descending order and
 * then mapped with its position passed to toData as the index. This covers the standalone lists,
 * each list inside the day and week maps, and the lists nested two levels deep in the day-multiple
 * map.
 */
package com.cydedor.data.service.model.contestBiggestOdd

import com.cydedor.data.repository.biggestOddContest.BiggestOddContentsData
import com.cydedor.data.repository.biggestOddContest.ContestBiggestType

// Highest first: by row number for PNT, by total odd for PNK.
fun List<BiggestOddTicketResponse>.sortByCompetitionType(contestBiggestType: ContestBiggestType) =
    sortedByDescending {
        // The PNT row number is converted to Double so both branches give the selector one
        // comparable type.
        when (contestBiggestType) {
            ContestBiggestType.PNT -> it.rowNumberByRules.toDouble()
            ContestBiggestType.PNK -> it.totalOdd
        }
    }

fun BiggestOddContentsResponse.toData(contestBiggestType: ContestBiggestType): BiggestOddContentsData {
    // Only dayTicketMap is nullable here, and a null becomes an empty map while the other
    // collections are mapped as given. In each list, index 0 goes to the highest-ranked ticket.
    return BiggestOddContentsData(
        dayTicketMap = dayTicketMap?.mapValues { map ->
            map.value.sortByCompetitionType(contestBiggestType).mapIndexed { index, biggestOddResponse ->
                biggestOddResponse.toData(index)
            }
        } ?: mapOf(),
        weekTicketMap = weekTicketMap.mapValues { map ->
            map.value.sortByCompetitionType(contestBiggestType).mapIndexed { index, biggestOddResponse ->
                biggestOddResponse.toData(index)
            }
        },
        dayMultipleTicketMap = dayMultipleTicketMap.mapValues { area ->
            area.value.mapValues { competition ->
                competition.value.sortByCompetitionType(contestBiggestType).mapIndexed { index, biggestOddResponse ->
                    biggestOddResponse.toData(index)
                }
            }
        },
        dayTickets = dayTickets.sortByCompetitionType(contestBiggestType).mapIndexed { index, biggestOddResponse ->
            biggestOddResponse.toData(index)
        },
        weekTickets = weekTickets.sortByCompetitionType(contestBiggestType).mapIndexed { index, biggestOddResponse ->
            biggestOddResponse.toData(index)
        },
        overAllTickets = overAllTickets.sortByCompetitionType(contestBiggestType).mapIndexed { index, biggestOddResponse ->
            biggestOddResponse.toData(index)
        }
    )
}
