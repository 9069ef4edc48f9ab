package com.cydedor.data.utility

/**
 * Unlisted or blank codes, "EUR" among them, map to 978; numbers follow ISO 4217, except "KSH",
 * which is not the ISO letter code.
 */
fun String.toISOCurrency() : Int {
    return when(this.trim()) {
        "RSD" -> 941 // Serbia
        "RON" -> 946 // Romania
        "BAM" -> 977 // Bosnia
        "MKD" -> 807 // N.Macedonia
        "HRK" -> 191 // Croatia
        "KSH" -> 404 // Kenya
        "NGN" -> 566 // Nigeria
        "GHS" -> 936 // Ghana
        "COP" -> 170 // Colombia
        else -> 978
    }
}

/**
 * The same numbers as toISOCurrency, as text.
 */
fun String.getCurrencyCode() : String {
    return when(this.trim()) {
        "RSD" -> "941" // Serbia
        "RON" -> "946" // Romania
        "BAM" -> "977" // Bosnia
        "MKD" -> "807" // N.Macedonia
        "HRK" -> "191" // Croatia
        "KSH" -> "404" // Kenya
        "NGN" -> "566" // Nigeria
        "GHS" -> "936" // Ghana
        "COP" -> "170" // Colombia
        else -> "978"
    }
}

fun Int.contestsCountryIdToCurrency() : String {
    return when(this) {
        1 -> "RSD"
        153 -> "EUR"
        else -> ""
    }
}
