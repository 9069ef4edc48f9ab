/*
 * Enumerates virtual providers with display names. Only BETRADAR sets hasApi, which otherwise
 * defaults to false.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

enum class VirtualType(val prettyName: String, val hasApi: Boolean = false) {
    BETRADAR("Betradar", hasApi = true),
    GOLDENRACE("GoldenRace"),
    INSPIRED("Inspired"),
}
