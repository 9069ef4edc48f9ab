/*
 * Holds country key strings and currency code strings; KENYA_CURRENCY is KSH, which toISOCurrency
 * maps to 404.
 */
package com.cydedor.data.utility

const val NEW_MACEDONIA_CONST = "newMakedonija"
const val SERBIA_CONST = "srbija"
const val BOSNIA_CONST = "bosna"
const val GERMANIA_CONST = "germania"
const val KENYA_CONST = "kenija"

const val BOSNIA_CURRENCY = "BAM"
const val SERBIA_CURRENCY = "RSD"
const val GERMANIA_CURRENCY = "EUR"
const val KENYA_CURRENCY = "KSH"
