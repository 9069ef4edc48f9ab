/*
 * Carries a full name and a short name for one language code.
 */
package com.cydedor.data.datasource.sport.gameConfig.local.model

data class TranslationEntity(
    val languageCode: String,
    val name: String,
    val shortName: String
)
