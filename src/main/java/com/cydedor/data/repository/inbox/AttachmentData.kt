/*
 * Value object for an inbox attachment, holding its id, name and url.
 */
package com.cydedor.data.repository.inbox

data class AttachmentData(
    val id: Long,
    val name: String,
    val url: String,
)
