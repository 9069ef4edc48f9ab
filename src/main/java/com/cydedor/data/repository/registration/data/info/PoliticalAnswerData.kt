/*
 * Holds one answer option, optionally linked to a preceding answer's id. Not a data class, so
 * equality is by reference.
 */
package com.cydedor.data.repository.registration.data.info

class PoliticalAnswerData(
    var id: Int,
    var translation: String,
    var precedingAnswerId: Int? = null,
)
