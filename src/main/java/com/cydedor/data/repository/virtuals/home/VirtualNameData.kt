/*
 * Holds a game's name in four fields: en, sr, bs, hr.
 */
package com.cydedor.data.repository.virtuals.home

data class VirtualNameData(
    val en: String,
    val sr: String,
    val bs: String,
    val hr: String
)
