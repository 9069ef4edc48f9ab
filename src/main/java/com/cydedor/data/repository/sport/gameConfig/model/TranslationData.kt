/*
 * Holds one full name and short name for a language code.
 */
package com.cydedor.data.repository.sport.gameConfig.model

data class TranslationData(val languageCode: String, val name: String, val shortName: String)
