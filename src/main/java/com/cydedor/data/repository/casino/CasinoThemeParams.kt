/*
 * Mutable bundle of the four string inputs that getCasinoTheme takes.
 */
package com.cydedor.data.repository.casino

data class CasinoThemeParams(var themeId: String, var baseUrl: String, var language: String, var auth: String)
