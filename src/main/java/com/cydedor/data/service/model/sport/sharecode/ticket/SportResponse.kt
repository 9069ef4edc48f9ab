/*
 * Serializable sport with an optional numeric id and name, both defaulting to null.
 */
package com.cydedor.data.service.model.sport.sharecode.ticket

import kotlinx.serialization.Serializable

@Serializable
data class SportResponse(val id: Int ?= null, val name: String ?= null)
