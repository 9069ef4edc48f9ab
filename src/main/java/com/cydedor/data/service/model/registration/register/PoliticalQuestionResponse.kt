/*
 * Holds one political question from a service response, ignoring unknown JSON fields, and maps it
 * into repository data, with each answer mapped by its own toData.
 */
package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.cydedor.data.repository.registration.data.info.PoliticalQuestionData
import kotlinx.serialization.Serializable

@Serializable
@JsonIgnoreProperties(ignoreUnknown = true)
class PoliticalQuestionResponse(
    var id: Int = 0,
    var languageId: Int = 0,
    var ordering: Int = 0,
    var translation: String? = null,
    var answers: List<PoliticalAnswerResponse>? = null,
)

fun PoliticalQuestionResponse.toData(): PoliticalQuestionData {
    /**
     * Keeps only id, translation and answers, dropping languageId and ordering; a null translation
     * becomes an empty string and null answers an empty list.
     */
    return PoliticalQuestionData(
        id = id,
        translation = translation.orEmpty(),
        answers = answers?.map { it.toData() } ?: emptyList()
    )
}
