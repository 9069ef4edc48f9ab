/*
 * Serializable value holding one dismissal timestamp, stored by SimulateLocalDataSource.
 */
package com.cydedor.data.datasource.sport.externalGames.local

import kotlinx.serialization.Serializable

@Serializable
data class SimulateEntity(val timeDismissed: Long)
