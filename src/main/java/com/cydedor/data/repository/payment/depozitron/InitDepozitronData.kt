/*
 * Groups an init result: message, access token, code, URL, status and a list of locations.
 */
package com.cydedor.data.repository.payment.depozitron

data class InitDepozitronData(
    val message: String,
    val locations: List<DepozitronBUData>,
    val accessToken: String,
    val code: String,
    val url: String,
    val status: String
)
