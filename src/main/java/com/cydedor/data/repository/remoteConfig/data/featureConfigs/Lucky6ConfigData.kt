/*
 * Holds the two Lucky6 socket URLs, each empty by default.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

data class Lucky6ConfigData(
    val lucky6FastSocketUrl: String = "",
    val lucky6SocketUrl: String = ""
)
