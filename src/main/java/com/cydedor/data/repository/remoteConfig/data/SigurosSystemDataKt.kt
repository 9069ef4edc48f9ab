/*
 * Copies a system option into its local entity by position, so argument order must match the
 * entity constructor; selected is not passed.
 */
package com.cydedor.data.repository.remoteConfig.data

import com.cydedor.data.datasource.remoteConfig.local.entities.SigurosSystemEntity

fun SigurosSystemData.toSigurosSystemEntity(): SigurosSystemEntity {
    return SigurosSystemEntity(
        system,
        from,
        odd,
        type,
        subgameId
        )
}
