/*
 * Holds an answer option read by Jackson or kotlinx.serialization, with defaults for absent
 * fields; toData turns it into the repository-side PoliticalAnswerData.
 */
package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.cydedor.data.repository.registration.data.info.PoliticalAnswerData
import kotlinx.serialization.Serializable

@Serializable
@JsonIgnoreProperties(ignoreUnknown = true)
class PoliticalAnswerResponse(
    var id: Int = 0,
    var languageId: Int = 0,
    var ordering: Int = 0,
    var translation: String? = null,
    var precedingAnswerId: Int? = null,
    var questionId: Int = 0
)

/**
 * Keeps only id, translation and preceding answer id, dropping languageId, ordering and
 * questionId; a null translation becomes an empty string.
 */
fun PoliticalAnswerResponse.toData(): PoliticalAnswerData {
    return PoliticalAnswerData(
        this.id,
        this.translation ?: "",
        this.precedingAnswerId
    )
}
