/*
 * A conversation as the repository exposes it; only id is required.
 */
package com.cydedor.data.repository.mozzApp.data.login

data class MozzAppConversationData(
    val id: String,
    val access: String? = null,
    val photoUrl: String? = null,
    val subject: String? = null,
    val type: String? = null,
)
