/*
 * Groups one request's inputs; the var fields can be reassigned after construction.
 */
package com.cydedor.data.repository.casino

data class CasinoAllProvidersParams(
    var baseUrl: String,
    var casinoGroupationId: Int,
    var language: String,
    var auth: String
)
