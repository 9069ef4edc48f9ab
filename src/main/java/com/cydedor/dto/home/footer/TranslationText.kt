/*
 * Holds three nullable strings, sr, en and hr, any of which may be absent.
 */
package com.cydedor.dto.home.footer

data class TranslationText(
    val sr: String?,
    val en: String?,
    val hr: String?
)
