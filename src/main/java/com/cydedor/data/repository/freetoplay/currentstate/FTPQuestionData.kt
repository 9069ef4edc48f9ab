/*
 * Holds one daily-offer question with its outcome, optional match details and answers.
 */
package com.cydedor.data.repository.freetoplay.currentstate

data class FTPQuestionData(
    val questionId: Long,
    val text: String,
    val status: String,
    val outcome: Outcome,
    val matchDetails: FTPMatchDetailsData?,
    val answers: List<FTPAnswerData>
)
