/*
 * Picks the name variant that matches a language code, falling back to the sr variant for any
 * other code.
 */
package com.cydedor.virtual.base

import com.cydedor.data.repository.virtuals.home.VirtualNameData

fun VirtualNameData.getCorrectName(language: String): String {
    return when (language) {
        "sr" -> this.sr
        "hr" -> this.hr
        "bs" -> this.bs
        "en" -> this.en
        else -> this.sr
    }
}
