/*
 * Mutable holder for base URL, language and auth; equality compares all three.
 */
package com.cydedor.data.repository.casino

data class CasinoNavigationPagesParams(
    var baseUrl: String, var language: String, var auth: String
)
