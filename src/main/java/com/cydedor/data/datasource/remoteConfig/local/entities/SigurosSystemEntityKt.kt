/*
 * Copies each SigurosSystemEntity field unchanged into SigurosSystemData; JvmName fixes the
 * Java-visible class name.
 */
@file:JvmName("SigurosSystemEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities

import com.cydedor.data.repository.remoteConfig.data.SigurosSystemData

fun SigurosSystemEntity.toSigurosSystemData() = SigurosSystemData(
    system = system,
    from = from,
    odd = odd,
    type = type,
    subgameId = subgameId
)
