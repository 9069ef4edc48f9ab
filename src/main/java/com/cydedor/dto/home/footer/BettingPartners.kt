/*
 * Footer entry for betting partners: a translated name and an optional image.
 */
package com.cydedor.dto.home.footer

data class BettingPartners(
    val name: TranslationText,
    val image: String?
)
