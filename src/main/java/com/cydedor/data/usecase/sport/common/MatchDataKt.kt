@file:JvmName("MatchDataKt")

package com.cydedor.data.usecase.sport.common

// Sport id 5 serves as tennis; any other sport is treated as volleyball.
fun MatchData.getServerType(serverId: Int)
    = if (matchTimeData?.currentServer?.toInt() == serverId) {
        if (sport?.id == 5L) ServerType.TENNIS else ServerType.VOLLEYBALL
    } else {
        // Null when serverId isn't the current server, including when timing data or currentServer
        // is absent.
        null
    }
