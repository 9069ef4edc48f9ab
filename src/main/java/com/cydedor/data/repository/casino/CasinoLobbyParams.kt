/*
 * Bundles base URL, groupationId, type, language and auth as mutable, value-compared fields.
 */
package com.cydedor.data.repository.casino

data class CasinoLobbyParams (
    var baseUrl : String,
    var groupationId : Int,
    var type : String,
    var language : String,
    var auth : String
)
