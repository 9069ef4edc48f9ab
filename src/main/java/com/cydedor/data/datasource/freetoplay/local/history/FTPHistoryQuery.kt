/*
 * Lookup key pairing a prediction id with a language code.
 */
package com.cydedor.data.datasource.freetoplay.local.history

data class FTPHistoryQuery(
    val predictionId: Long,
    val languageCode: String
)
