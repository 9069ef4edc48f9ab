/*
 * Carries a page id, base URL and language as required, reassignable strings.
 */
package com.cydedor.data.repository.casino

data class CasinoPageParams(var pageId: String, var baseUrl: String, var language: String)
