/*
 * Groups a daily offer's id with its questions, and the defaults give an empty offer.
 */
package com.cydedor.data.repository.freetoplay.currentstate

data class FTPDailyOfferData(
    val offerId: Long = 0L,
    val questions: List<FTPQuestionData> = emptyList()
)
