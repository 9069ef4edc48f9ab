/*
 * Holds a political question's id, its translated text and its answer options.
 */
package com.cydedor.data.repository.registration.data.info

data class PoliticalQuestionData(
    var id: Int,
    var translation: String,
    var answers: List<PoliticalAnswerData>,
)
