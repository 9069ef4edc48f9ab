/*
 * Groups a list of SocialMedia profiles under a name held as TranslationText.
 */
package com.cydedor.dto.home.footer

data class SocialMedias(
    val name: TranslationText,
    val profiles: List<SocialMedia>
)
