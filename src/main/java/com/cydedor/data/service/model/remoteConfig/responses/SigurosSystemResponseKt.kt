/*
 * Copies a SigurosSystemResponse field for field into its data and entity forms; the arguments are
 * positional, so they rely on the targets' parameter order.
 */
package com.cydedor.data.service.model.remoteConfig.responses

import com.cydedor.data.datasource.remoteConfig.local.entities.SigurosSystemEntity
import com.cydedor.data.repository.remoteConfig.data.SigurosSystemData

fun SigurosSystemResponse.toSigurosSystemData() =
    SigurosSystemData(system, from, odd, type, subgameId = subgameId)

fun SigurosSystemResponse.toSigurosSystemEntity() =
    SigurosSystemEntity(
        system, from, odd, type, subgameId
    )
