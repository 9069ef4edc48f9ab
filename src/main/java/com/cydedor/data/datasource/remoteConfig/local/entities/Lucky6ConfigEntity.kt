/*
 * Serializable Lucky6 config holding two socket URLs, both nullable and defaulting to null.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities

import kotlinx.serialization.Serializable

@Serializable
class Lucky6ConfigEntity(
    val lucky6FastSocketUrl: String? = null,
    val lucky6SocketUrl: String? = null,
)
