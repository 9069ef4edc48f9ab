/*
 * Pairs a sender's id and name, both required and non-null.
 */
package com.cydedor.data.repository.mozzApp.data.shareTicket

data class MozzAppSenderData(
    val id: String,
    val name: String,
)
